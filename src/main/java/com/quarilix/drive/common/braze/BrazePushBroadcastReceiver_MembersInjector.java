package com.quarilix.drive.common.braze;

import com.quarilix.drive.data.model.LinkOtpConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger members injector for an already-created BrazePushBroadcastReceiver. injectMembers takes a
 * fresh value from each provider and writes it directly into the receiver's linkOtpConverter and
 * appScope fields, so those fields cannot be private.
 */
public final class BrazePushBroadcastReceiver_MembersInjector implements MembersInjector<BrazePushBroadcastReceiver> {
  private final Provider<LinkOtpConverter> linkOtpConverterProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public BrazePushBroadcastReceiver_MembersInjector(
      Provider<LinkOtpConverter> linkOtpConverterProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.linkOtpConverterProvider = linkOtpConverterProvider;
    this.appScopeProvider = appScopeProvider;
  }

  public static MembersInjector<BrazePushBroadcastReceiver> create(
      Provider<LinkOtpConverter> linkOtpConverterProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new BrazePushBroadcastReceiver_MembersInjector(linkOtpConverterProvider, appScopeProvider);
  }

  @Override
  public void injectMembers(BrazePushBroadcastReceiver instance) {
    // The converter is set before the scope. Either static inject method can also be called alone
    // to set just one field.
    injectLinkOtpConverter(instance, linkOtpConverterProvider.get());
    injectAppScope(instance, appScopeProvider.get());
  }

  public static void injectAppScope(BrazePushBroadcastReceiver instance,
      CoroutineScope appScope) {
    // Plain field write: any existing value is overwritten, and a null scope is stored without a
    // check.
    instance.appScope = appScope;
  }

  public static void injectLinkOtpConverter(BrazePushBroadcastReceiver instance,
      LinkOtpConverter linkOtpConverter) {
    instance.linkOtpConverter = linkOtpConverter;
  }
}
