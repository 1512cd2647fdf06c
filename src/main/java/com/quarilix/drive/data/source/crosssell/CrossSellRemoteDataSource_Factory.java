/*
 * Builds CrossSellRemoteDataSource objects around a Contentful CDAClient. The factory keeps a
 * client provider, and each get() reads it and hands the client to newInstance.
 */
package com.quarilix.drive.data.source.crosssell;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossSellRemoteDataSource_Factory implements Factory<CrossSellRemoteDataSource> {
  private final Provider<CDAClient> contentfulClientProvider;

  public CrossSellRemoteDataSource_Factory(Provider<CDAClient> contentfulClientProvider) {
    this.contentfulClientProvider = contentfulClientProvider;
  }

  @Override
  public CrossSellRemoteDataSource get() {
    // A fresh provider lookup happens on each call; the factory itself holds no client instance.
    return newInstance(contentfulClientProvider.get());
  }

  public static CrossSellRemoteDataSource_Factory create(
      Provider<CDAClient> contentfulClientProvider) {
    return new CrossSellRemoteDataSource_Factory(contentfulClientProvider);
  }

  public static CrossSellRemoteDataSource newInstance(CDAClient contentfulClient) {
    return new CrossSellRemoteDataSource(contentfulClient);
  }
}
