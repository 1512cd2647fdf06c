/*
 * Supplies a Glide RequestBuilder typed to PictureDrawable by resolving a Context and delegating
 * to AppModule.provideSvgRequestBuilder. get() calls the module each time and stores nothing, so
 * any configuration on the returned builder comes from the module method. The static helper
 * rejects a null result.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.RequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSvgRequestBuilderFactory implements Factory<RequestBuilder<PictureDrawable>> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSvgRequestBuilderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestBuilder<PictureDrawable> get() {
    // One module call per get(), and no builder is kept between calls.
    return provideSvgRequestBuilder(module, contextProvider.get());
  }

  public static AppModule_ProvideSvgRequestBuilderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSvgRequestBuilderFactory(module, contextProvider);
  }

  public static RequestBuilder<PictureDrawable> provideSvgRequestBuilder(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSvgRequestBuilder(context));
  }
}
