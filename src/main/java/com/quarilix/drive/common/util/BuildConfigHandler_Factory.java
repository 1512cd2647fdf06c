/*
 * Supplies BuildConfigHandler instances through Dagger. get() never caches, so each call returns a
 * new handler, while create() always returns the same factory object.
 */
package com.quarilix.drive.common.util;

import dagger.internal.Factory;

public final class BuildConfigHandler_Factory implements Factory<BuildConfigHandler> {
  @Override
  public BuildConfigHandler get() {
    return newInstance();
  }

  public static BuildConfigHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildConfigHandler newInstance() {
    return new BuildConfigHandler();
  }

  private static final class InstanceHolder {
    private static final BuildConfigHandler_Factory INSTANCE = new BuildConfigHandler_Factory();
  }
}
