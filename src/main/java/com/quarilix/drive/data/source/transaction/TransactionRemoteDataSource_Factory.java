/*
 * Creates TransactionRemoteDataSource instances for Dagger from a provider of TransactionApi. get
 * resolves the API and passes it to newInstance, which performs the only constructor call.
 */
package com.quarilix.drive.data.source.transaction;

import com.quarilix.drive.data.api.TransactionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionRemoteDataSource_Factory implements Factory<TransactionRemoteDataSource> {
  private final Provider<TransactionApi> transactionApiProvider;

  /**
   * The API is fetched from its provider on every call, and a new data source object wraps it each
   * time.
   */
  @Override
  public TransactionRemoteDataSource get() {
    return newInstance(transactionApiProvider.get());
  }

  public TransactionRemoteDataSource_Factory(Provider<TransactionApi> transactionApiProvider) {
    this.transactionApiProvider = transactionApiProvider;
  }

  public static TransactionRemoteDataSource_Factory create(
      Provider<TransactionApi> transactionApiProvider) {
    return new TransactionRemoteDataSource_Factory(transactionApiProvider);
  }

  public static TransactionRemoteDataSource newInstance(TransactionApi transactionApi) {
    return new TransactionRemoteDataSource(transactionApi);
  }
}
