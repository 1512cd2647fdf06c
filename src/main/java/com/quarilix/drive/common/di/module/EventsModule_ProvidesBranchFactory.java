/*
 * Supplies a Branch instance by calling EventsModule.providesBranch with a Context that is read
 * from its provider each time get is called.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class EventsModule_ProvidesBranchFactory implements Factory<Branch> {
  private final EventsModule module;

  private final Provider<Context> contextProvider;

  public EventsModule_ProvidesBranchFactory(EventsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Branch get() {
    return providesBranch(module, contextProvider.get());
  }

  public static EventsModule_ProvidesBranchFactory create(EventsModule module,
      Provider<Context> contextProvider) {
    return new EventsModule_ProvidesBranchFactory(module, contextProvider);
  }

  public static Branch providesBranch(EventsModule instance, Context context) {
    // Throws NullPointerException if the module method returns null, so a null Branch never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesBranch(context));
  }
}
