// Stand-in for the AppGallery install-referrer SDK (com.huawei.hms:ads-installreferrer), which no repository here
// serves. The attribution SDK links against it; a device without that store has no referrer service, which is what
// this answers. Own code written from the attribution SDK's calls.
package com.huawei.hms.ads.installreferrer.api;

/** Told whether the connection to the store's referrer service came up. */
public interface InstallReferrerStateListener {
  void onInstallReferrerSetupFinished(int responseCode);

  void onInstallReferrerServiceDisconnected();
}
