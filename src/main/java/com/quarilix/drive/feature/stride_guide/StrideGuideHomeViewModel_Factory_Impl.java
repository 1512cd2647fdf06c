/*
 * Adapts StrideGuideHomeViewModel_Factory to the StrideGuideHomeViewModel.Factory interface,
 * forwarding create(state) to the delegate's get(state).
 */
package com.quarilix.drive.feature.stride_guide;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideGuideHomeViewModel_Factory_Impl implements StrideGuideHomeViewModel.Factory {
  private final StrideGuideHomeViewModel_Factory delegateFactory;

  StrideGuideHomeViewModel_Factory_Impl(StrideGuideHomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StrideGuideHomeViewModel create(StrideGuideHomeState state) {
    return delegateFactory.get(state);
  }

  public static Provider<StrideGuideHomeViewModel.Factory> create(
      StrideGuideHomeViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get() on the returned Provider hands out
    // the same Factory object.
    return InstanceFactory.create(new StrideGuideHomeViewModel_Factory_Impl(delegateFactory));
  }
}
