/*
 * Creates PermissionHandler objects by passing an AndroidVersionHandler and a Context from their
 * Providers straight into the constructor, and each get call yields a new handler.
 */
package com.quarilix.drive.common.permissions;

import android.content.Context;

import com.quarilix.drive.common.util.AndroidVersionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionHandler_Factory implements Factory<PermissionHandler> {
  private final Provider<AndroidVersionHandler> androidVersionHandlerProvider;

  private final Provider<Context> contextProvider;

  public PermissionHandler_Factory(Provider<AndroidVersionHandler> androidVersionHandlerProvider,
      Provider<Context> contextProvider) {
    this.androidVersionHandlerProvider = androidVersionHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionHandler get() {
    return newInstance(androidVersionHandlerProvider.get(), contextProvider.get());
  }

  public static PermissionHandler_Factory create(
      Provider<AndroidVersionHandler> androidVersionHandlerProvider,
      Provider<Context> contextProvider) {
    return new PermissionHandler_Factory(androidVersionHandlerProvider, contextProvider);
  }

  /**
   * Direct construction path that needs no Providers when both values are already available. Its
   * argument order matches the constructor.
   */
  public static PermissionHandler newInstance(AndroidVersionHandler androidVersionHandler,
      Context context) {
    return new PermissionHandler(androidVersionHandler, context);
  }
}
