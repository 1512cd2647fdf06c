/*
 * Supplies SignUpCarouselLocalDataSource objects to Dagger: get() takes an Android Resources
 * object from its one provider and passes it to newInstance, which runs the data source
 * constructor, and create() wraps a provider into a factory.
 */
package com.quarilix.drive.data.source.ftux.carousel;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpCarouselLocalDataSource_Factory implements Factory<SignUpCarouselLocalDataSource> {
  private final Provider<Resources> resourcesProvider;

  public SignUpCarouselLocalDataSource_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SignUpCarouselLocalDataSource get() {
    // Builds a new data source on each call.
    return newInstance(resourcesProvider.get());
  }

  public static SignUpCarouselLocalDataSource_Factory create(
      Provider<Resources> resourcesProvider) {
    return new SignUpCarouselLocalDataSource_Factory(resourcesProvider);
  }

  public static SignUpCarouselLocalDataSource newInstance(Resources resources) {
    return new SignUpCarouselLocalDataSource(resources);
  }
}
