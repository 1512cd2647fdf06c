/*
 * Supplies the InMemoryDataSource<Long, CrossSellCard> cache by calling the module's
 * provideInMemoryCache method. No other dependencies are involved, so get() only forwards the
 * stored module.
 */
package com.quarilix.drive.data.source.crosssell.di;

import com.quarilix.drive.data.model.home.card.CrossSellCard;
import com.quarilix.drive.data.source.InMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrossSellRepositoryModule_ProvideInMemoryCacheFactory implements Factory<InMemoryDataSource<Long, CrossSellCard>> {
  private final CrossSellRepositoryModule module;

  /**
   * The module is the factory's only state; it is passed to every provideInMemoryCache call.
   */
  public CrossSellRepositoryModule_ProvideInMemoryCacheFactory(CrossSellRepositoryModule module) {
    this.module = module;
  }

  @Override
  public InMemoryDataSource<Long, CrossSellCard> get() {
    return provideInMemoryCache(module);
  }

  public static CrossSellRepositoryModule_ProvideInMemoryCacheFactory create(
      CrossSellRepositoryModule module) {
    return new CrossSellRepositoryModule_ProvideInMemoryCacheFactory(module);
  }

  public static InMemoryDataSource<Long, CrossSellCard> provideInMemoryCache(
      CrossSellRepositoryModule instance) {
    // A null cache from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInMemoryCache());
  }
}
