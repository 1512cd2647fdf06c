/*
 * Supplies AndroidVersionHandler instances through Dagger. create() always returns one shared
 * factory object, while get() and newInstance() build a new handler on each call.
 */
package com.quarilix.drive.common.util;

import dagger.internal.Factory;

public final class AndroidVersionHandler_Factory implements Factory<AndroidVersionHandler> {
  @Override
  public AndroidVersionHandler get() {
    return newInstance();
  }

  public static AndroidVersionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidVersionHandler newInstance() {
    return new AndroidVersionHandler();
  }

  /**
   * The holder class creates the single factory on first access, through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final AndroidVersionHandler_Factory INSTANCE = new AndroidVersionHandler_Factory();
  }
}
