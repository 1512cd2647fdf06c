/*
 * Exposes StrideGuideProfilingViewModel_Factory through the StrideGuideProfilingViewModel.Factory
 * interface: create(state) returns delegateFactory.get(state).
 */
package com.quarilix.drive.feature.stride_guide;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideGuideProfilingViewModel_Factory_Impl implements StrideGuideProfilingViewModel.Factory {
  private final StrideGuideProfilingViewModel_Factory delegateFactory;

  // Package-private constructor, so outside code obtains the adapter through the static create,
  // which wraps it in a Provider.
  StrideGuideProfilingViewModel_Factory_Impl(
      StrideGuideProfilingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StrideGuideProfilingViewModel create(StrideGuideProfilingState state) {
    return delegateFactory.get(state);
  }

  public static Provider<StrideGuideProfilingViewModel.Factory> create(
      StrideGuideProfilingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StrideGuideProfilingViewModel_Factory_Impl(delegateFactory));
  }
}
