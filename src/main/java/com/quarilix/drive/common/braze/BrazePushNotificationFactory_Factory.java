/*
 * Dagger factory that builds a new BrazePushNotificationFactory on every get, pulling the
 * LinkOtpConverter from its provider each time.
 */
package com.quarilix.drive.common.braze;

import com.quarilix.drive.data.model.LinkOtpConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazePushNotificationFactory_Factory implements Factory<BrazePushNotificationFactory> {
  private final Provider<LinkOtpConverter> linkOtpConverterProvider;

  public BrazePushNotificationFactory_Factory(Provider<LinkOtpConverter> linkOtpConverterProvider) {
    this.linkOtpConverterProvider = linkOtpConverterProvider;
  }

  @Override
  public BrazePushNotificationFactory get() {
    return newInstance(linkOtpConverterProvider.get());
  }

  public static BrazePushNotificationFactory_Factory create(
      Provider<LinkOtpConverter> linkOtpConverterProvider) {
    return new BrazePushNotificationFactory_Factory(linkOtpConverterProvider);
  }

  /**
   * Lets callers supply the converter directly without a provider. No null check happens here.
   */
  public static BrazePushNotificationFactory newInstance(LinkOtpConverter linkOtpConverter) {
    return new BrazePushNotificationFactory(linkOtpConverter);
  }
}
