/*
 * Injects TaxEstimatorFlowActivity. It covers the UserManager and ConnectivityManager fields the
 * activity inherits from BaseActivity, as well as its own presenter and two fragment fields.
 * Providers are stored at construction and called once each per injectMembers call.
 */
package com.quarilix.drive.feature.tax_estimator;

import android.net.ConnectivityManager;

import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxEstimatorFlowActivity_MembersInjector implements MembersInjector<TaxEstimatorFlowActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<TaxEstimatorFlowPresenter> presenterProvider;

  private final Provider<TaxEstimatorIncomeFragment> incomeFragmentProvider;

  private final Provider<TaxEstimatorPayoffFragment> payoffFragmentProvider;

  /**
   * Provider order is fixed, and create passes the providers through unchanged.
   */
  public TaxEstimatorFlowActivity_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TaxEstimatorFlowPresenter> presenterProvider,
      Provider<TaxEstimatorIncomeFragment> incomeFragmentProvider,
      Provider<TaxEstimatorPayoffFragment> payoffFragmentProvider) {
    this.userManagerProvider = userManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.presenterProvider = presenterProvider;
    this.incomeFragmentProvider = incomeFragmentProvider;
    this.payoffFragmentProvider = payoffFragmentProvider;
  }

  public static MembersInjector<TaxEstimatorFlowActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TaxEstimatorFlowPresenter> presenterProvider,
      Provider<TaxEstimatorIncomeFragment> incomeFragmentProvider,
      Provider<TaxEstimatorPayoffFragment> payoffFragmentProvider) {
    return new TaxEstimatorFlowActivity_MembersInjector(userManagerProvider, connectivityManagerProvider, presenterProvider, incomeFragmentProvider, payoffFragmentProvider);
  }

  /**
   * The static setters write the package-visible fields directly and cover only fields declared in
   * the activity; inherited fields go through BaseActivity_MembersInjector.
   */
  public static void injectPresenter(TaxEstimatorFlowActivity activity, TaxEstimatorFlowPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void injectIncomeFragment(TaxEstimatorFlowActivity activity, TaxEstimatorIncomeFragment incomeFragment) {
    activity.incomeFragment = incomeFragment;
  }

  public static void injectPayoffFragment(TaxEstimatorFlowActivity activity, TaxEstimatorPayoffFragment payoffFragment) {
    activity.payoffFragment = payoffFragment;
  }

  /**
   * Inherited fields are set first, then the activity's own, each from a new provider call. The
   * fragments set here are the ones onCreate later places in the container.
   */
  public void injectMembers(TaxEstimatorFlowActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectIncomeFragment(instance, incomeFragmentProvider.get());
    injectPayoffFragment(instance, payoffFragmentProvider.get());
  }
}
