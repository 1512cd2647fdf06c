/*
 * Implements StrideGuideProfilingQuestionViewModel.Factory by forwarding create(state) to the
 * wrapped StrideGuideProfilingQuestionViewModel_Factory, whose get(state) adds the services the
 * view model needs.
 */
package com.quarilix.drive.feature.stride_guide;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideGuideProfilingQuestionViewModel_Factory_Impl implements StrideGuideProfilingQuestionViewModel.Factory {
  private final StrideGuideProfilingQuestionViewModel_Factory delegateFactory;

  StrideGuideProfilingQuestionViewModel_Factory_Impl(
      StrideGuideProfilingQuestionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StrideGuideProfilingQuestionViewModel create(StrideGuideProfilingQuestionState state) {
    return delegateFactory.get(state);
  }

  public static Provider<StrideGuideProfilingQuestionViewModel.Factory> create(
      StrideGuideProfilingQuestionViewModel_Factory delegateFactory) {
    // The returned Provider always yields this one adapter instance, so every consumer of the
    // Factory shares it.
    return InstanceFactory.create(new StrideGuideProfilingQuestionViewModel_Factory_Impl(delegateFactory));
  }
}
