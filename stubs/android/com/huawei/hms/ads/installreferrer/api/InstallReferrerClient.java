// Stand-in for the AppGallery install-referrer SDK (com.huawei.hms:ads-installreferrer), which no repository here
// serves. The attribution SDK links against it; a device without that store has no referrer service, which is what
// this answers. Own code written from the attribution SDK's calls.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

/** Client of the store's referrer service. This device has no such store: the service never comes up. */
public class InstallReferrerClient {
  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public void startConnection(InstallReferrerStateListener listener) {
    listener.onInstallReferrerServiceDisconnected();
  }

  public ReferrerDetails getInstallReferrer() throws RemoteException {
    throw new RemoteException("no referrer service on this device");
  }

  public void endConnection() {
  }

  public static class Builder {
    public InstallReferrerClient build() {
      return new InstallReferrerClient();
    }
  }
}
