/*
 * Dagger factory for BrazeInAppMessageManager that resolves a LinkOtpConverter and a Context from
 * their providers and passes them to the constructor. A new manager is built on every get, and any
 * reuse depends on how the surrounding component wraps this factory.
 */
package com.quarilix.drive.common.braze;

import android.content.Context;

import com.quarilix.drive.data.model.LinkOtpConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeInAppMessageManager_Factory implements Factory<BrazeInAppMessageManager> {
  private final Provider<LinkOtpConverter> linkOtpConverterProvider;

  private final Provider<Context> contextProvider;

  public BrazeInAppMessageManager_Factory(Provider<LinkOtpConverter> linkOtpConverterProvider,
      Provider<Context> contextProvider) {
    this.linkOtpConverterProvider = linkOtpConverterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeInAppMessageManager get() {
    // Java evaluates arguments left to right, so the converter provider is queried before the
    // context provider.
    return newInstance(linkOtpConverterProvider.get(), contextProvider.get());
  }

  public static BrazeInAppMessageManager_Factory create(
      Provider<LinkOtpConverter> linkOtpConverterProvider, Provider<Context> contextProvider) {
    return new BrazeInAppMessageManager_Factory(linkOtpConverterProvider, contextProvider);
  }

  public static BrazeInAppMessageManager newInstance(LinkOtpConverter linkOtpConverter,
      Context context) {
    return new BrazeInAppMessageManager(linkOtpConverter, context);
  }
}
