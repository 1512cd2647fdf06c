/*
 * Hands out BrazeBenefitsLocalDataSource objects through Dagger's Factory interface: create()
 * returns one shared factory, and every get() builds a new data source with no arguments.
 */
package com.quarilix.drive.data.source.benefits;

import dagger.internal.Factory;

public final class BrazeBenefitsLocalDataSource_Factory implements Factory<BrazeBenefitsLocalDataSource> {
  @Override
  public BrazeBenefitsLocalDataSource get() {
    return newInstance();
  }

  public static BrazeBenefitsLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrazeBenefitsLocalDataSource newInstance() {
    return new BrazeBenefitsLocalDataSource();
  }

  /**
   * The nested holder class delays building INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final BrazeBenefitsLocalDataSource_Factory INSTANCE = new BrazeBenefitsLocalDataSource_Factory();
  }
}
