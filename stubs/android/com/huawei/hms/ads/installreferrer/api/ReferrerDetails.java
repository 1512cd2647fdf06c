// Stand-in for the AppGallery install-referrer SDK (com.huawei.hms:ads-installreferrer), which no repository here
// serves. The attribution SDK links against it; a device without that store has no referrer service, which is what
// this answers. Own code written from the attribution SDK's calls.
package com.huawei.hms.ads.installreferrer.api;

/** The referrer the store recorded for this install. */
public class ReferrerDetails {
  private final String installReferrer;
  private final long referrerClickTimestampSeconds, installBeginTimestampSeconds;

  public ReferrerDetails(String installReferrer, long referrerClickTimestampSeconds, long installBeginTimestampSeconds) {
    this.installReferrer = installReferrer;
    this.referrerClickTimestampSeconds = referrerClickTimestampSeconds;
    this.installBeginTimestampSeconds = installBeginTimestampSeconds;
  }

  public String getInstallReferrer() { return installReferrer; }

  public long getReferrerClickTimestampSeconds() { return referrerClickTimestampSeconds; }

  public long getInstallBeginTimestampSeconds() { return installBeginTimestampSeconds; }
}
