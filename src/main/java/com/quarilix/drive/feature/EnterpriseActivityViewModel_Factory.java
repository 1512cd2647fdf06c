/*
 * Builds EnterpriseActivityViewModel instances that need both a caller-supplied EnterpriseState
 * and an injected EnterpriseFtuxRepository; it holds the repository provider, and each get pulls a
 * repository and passes both values to newInstance.
 */
package com.quarilix.drive.feature;

import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository;

import javax.inject.Provider;

public final class EnterpriseActivityViewModel_Factory {
  private final Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider;

  public EnterpriseActivityViewModel_Factory(
      Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider) {
    this.enterpriseFtuxRepositoryProvider = enterpriseFtuxRepositoryProvider;
  }

  public static EnterpriseActivityViewModel_Factory create(
      Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider) {
    return new EnterpriseActivityViewModel_Factory(enterpriseFtuxRepositoryProvider);
  }

  public static EnterpriseActivityViewModel newInstance(EnterpriseState initialState,
      EnterpriseFtuxRepository enterpriseFtuxRepository) {
    return new EnterpriseActivityViewModel(initialState, enterpriseFtuxRepository);
  }

  /**
   * The repository is fetched on every call, so view models share one only if the provider returns
   * the same object.
   */
  public EnterpriseActivityViewModel get(EnterpriseState initialState) {
    return newInstance(initialState, enterpriseFtuxRepositoryProvider.get());
  }
}
