/*
 * Dagger factory that builds a BenefitsPersistentDataSource from a BenefitsDao provider. Each call
 * to get pulls a DAO from the provider and passes it to newInstance, so every call returns a new
 * data source. create only wraps the provider, and newInstance allows direct construction without
 * it.
 */
package com.quarilix.drive.data.source.benefits;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BenefitsPersistentDataSource_Factory implements Factory<BenefitsPersistentDataSource> {
  private final Provider<BenefitsDao> benefitsDaoProvider;

  public BenefitsPersistentDataSource_Factory(Provider<BenefitsDao> benefitsDaoProvider) {
    this.benefitsDaoProvider = benefitsDaoProvider;
  }

  @Override
  public BenefitsPersistentDataSource get() {
    return newInstance(benefitsDaoProvider.get());
  }

  public static BenefitsPersistentDataSource_Factory create(
      Provider<BenefitsDao> benefitsDaoProvider) {
    return new BenefitsPersistentDataSource_Factory(benefitsDaoProvider);
  }

  public static BenefitsPersistentDataSource newInstance(BenefitsDao benefitsDao) {
    return new BenefitsPersistentDataSource(benefitsDao);
  }
}
