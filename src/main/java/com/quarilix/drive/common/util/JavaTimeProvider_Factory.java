/*
 * Dagger factory for JavaTimeProvider. create() returns one shared factory held in a lazily loaded
 * holder class, while get() and newInstance() build a new provider on every call.
 */
package com.quarilix.drive.common.util;

import dagger.internal.Factory;

public final class JavaTimeProvider_Factory implements Factory<JavaTimeProvider> {
  @Override
  public JavaTimeProvider get() {
    return newInstance();
  }

  public static JavaTimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JavaTimeProvider newInstance() {
    return new JavaTimeProvider();
  }

  private static final class InstanceHolder {
    private static final JavaTimeProvider_Factory INSTANCE = new JavaTimeProvider_Factory();
  }
}
