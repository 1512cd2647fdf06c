/*
 * Builds the TaxEstimatorFlowComponent that fills a TaxEstimatorFlowActivity's fields. The Builder
 * collects an optional TaxEstimatorFlowModule, which defaults to a new one, and a required
 * UserComponent. The finished component takes user-wide objects from the UserComponent and
 * fragments from the module. It builds a presenter from them, runs the presenter's setupListeners,
 * and then sets the presenter and both fragments on the activity. Nothing is cached, so each
 * inject call asks the module for fragments again and builds a new presenter.
 */
package com.quarilix.drive.feature.tax_estimator.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorFlowActivity;
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorFlowActivity_MembersInjector;
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorFlowPresenter;
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorFlowPresenter_Factory;
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorFlowPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTaxEstimatorFlowComponent {
  private DaggerTaxEstimatorFlowComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TaxEstimatorFlowModule taxEstimatorFlowModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder taxEstimatorFlowModule(TaxEstimatorFlowModule taxEstimatorFlowModule) {
      // A null argument throws right away. To get the default module, skip this call instead of
      // passing null.
      this.taxEstimatorFlowModule = Preconditions.checkNotNull(taxEstimatorFlowModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public TaxEstimatorFlowComponent build() {
      if (taxEstimatorFlowModule == null) {
        this.taxEstimatorFlowModule = new TaxEstimatorFlowModule();
      }
      // Throws IllegalStateException if userComponent(...) was never called, because there is no
      // default for it.
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new TaxEstimatorFlowComponentImpl(taxEstimatorFlowModule, userComponent);
    }
  }

  private static final class TaxEstimatorFlowComponentImpl implements TaxEstimatorFlowComponent {
    private final TaxEstimatorFlowModule taxEstimatorFlowModule;

    private final UserComponent userComponent;

    private final TaxEstimatorFlowComponentImpl taxEstimatorFlowComponentImpl = this;

    private TaxEstimatorFlowComponentImpl(TaxEstimatorFlowModule taxEstimatorFlowModule,
        UserComponent userComponent) {

      this.userComponent = userComponent;
      this.taxEstimatorFlowModule = taxEstimatorFlowModule;
    }

    private TaxEstimatorFlowActivity injectTaxEstimatorFlowActivity(TaxEstimatorFlowActivity instance) {
      // checkNotNullFromComponent throws if the UserComponent returns null, so a missing
      // user-level object fails here during injection instead of later inside the activity.
      BaseActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      BaseActivity_MembersInjector.injectConnectivityManager(instance, Preconditions.checkNotNullFromComponent(userComponent.connectivityManager()));
      // The presenter and the activity each get fragments from separate calls to the module's
      // provide methods. They hold the same fragment objects only if the module returns the same
      // ones each time.
      TaxEstimatorFlowActivity_MembersInjector.injectPresenter(instance, taxEstimatorFlowPresenter());
      TaxEstimatorFlowActivity_MembersInjector.injectIncomeFragment(instance, TaxEstimatorFlowModule_ProvideIncomeFragmentFactory.provideIncomeFragment(taxEstimatorFlowModule));
      TaxEstimatorFlowActivity_MembersInjector.injectPayoffFragment(instance, TaxEstimatorFlowModule_ProvidePayoffFragmentFactory.providePayoffFragment(taxEstimatorFlowModule));
      return instance;
    }

    private TaxEstimatorFlowPresenter injectTaxEstimatorFlowPresenter(TaxEstimatorFlowPresenter instance) {
      TaxEstimatorFlowPresenter_MembersInjector.injectSetupListeners(instance);
      return instance;
    }

    private TaxEstimatorFlowPresenter taxEstimatorFlowPresenter() {
      // Arguments follow the presenter constructor order. Fragments come from the module and
      // everything else from the UserComponent, and setupListeners runs on the result before it is
      // returned.
      return injectTaxEstimatorFlowPresenter(TaxEstimatorFlowPresenter_Factory.newInstance(TaxEstimatorFlowModule_ProvideIncomeFragmentFactory.provideIncomeFragment(taxEstimatorFlowModule), TaxEstimatorFlowModule_ProvidePayoffFragmentFactory.providePayoffFragment(taxEstimatorFlowModule), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()), Preconditions.checkNotNullFromComponent(userComponent.earningRepository()), Preconditions.checkNotNullFromComponent(userComponent.taxEstimatorRepository()), Preconditions.checkNotNullFromComponent(userComponent.ftuxLegacyRepository())));
    }

    @Override
    public void inject(TaxEstimatorFlowActivity activity) {
      // Fills the given activity in place; nothing is returned or kept by the component.
      injectTaxEstimatorFlowActivity(activity);}
  }
}
