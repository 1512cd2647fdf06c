/*
 * Holds optional per-waypoint location details, captured from an Android Location or given field
 * by field, and carried between components as a Parcelable. Every field is a boxed type so that
 * null can mean not recorded, and the GPX writer in LegacyGPXRequestBody omits the matching
 * element for each null. Parcel reading and writing must keep the same field order. equals and
 * hashCode cover the same eleven fields.
 */
package com.quarilix.drive.data.model.mileage;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class LegacyWaypointExtras implements Parcelable {
  public Boolean includedInMileage;

  /**
   * A change of this id between consecutive waypoints starts a new track segment in
   * LegacyGPXRequestBody.
   */
  public Integer segmentId;

  public Date receivedAt;

  public Long millisSinceDeviceOn;

  public Integer satellitesInFix;

  public String provider;

  public Double altitude;

  public Float bearing;

  public Float horizontalAccuracy;

  public Float verticalAccuracy;

  public Float bearingAccuracy;

  /**
   * Leaves every field null, so the GPX writer emits only the fixed elements for such a waypoint.
   */
  public LegacyWaypointExtras() {}

  public LegacyWaypointExtras(Location location, boolean includedInMileage, Integer segmentId, Date receivedAt) {
    this.includedInMileage = includedInMileage;
    this.segmentId = segmentId;
    this.receivedAt = receivedAt;
    // Elapsed realtime counts from boot, so 2500000000 ns becomes 2500 ms, with any remainder
    // truncated.
    millisSinceDeviceOn = TimeUnit.NANOSECONDS.toMillis(location.getElapsedRealtimeNanos());
    // This is null only when the Location has no extras bundle. A bundle without a satellites key
    // gives 0, because Bundle.getInt defaults to 0.
    satellitesInFix = location.getExtras() != null ?
            Integer.valueOf(location.getExtras().getInt("satellites")) : null;
    provider = location.getProvider();
    // These getters return primitives, so after autoboxing none of these fields is null on this
    // path, even when the Location holds no such value.
    altitude = location.getAltitude();
    bearing = location.getBearing();
    horizontalAccuracy = location.getAccuracy();
    // getVerticalAccuracyMeters and getBearingAccuracyDegrees exist only from API level 26, so
    // this constructor needs that level at runtime.
    verticalAccuracy = location.getVerticalAccuracyMeters();
    bearingAccuracy = location.getBearingAccuracyDegrees();
  }

  public LegacyWaypointExtras(boolean includedInMileage, Integer segmentId, Date receivedAt, Long millisSinceDeviceOn,
        Integer satellitesInFix, String provider, Double altitude, Float bearing, Float horizontalAccuracy,
        Float verticalAccuracy, Float bearingAccuracy) {
    this.includedInMileage = includedInMileage;
    this.segmentId = segmentId;
    this.receivedAt = receivedAt;
    this.millisSinceDeviceOn = millisSinceDeviceOn;
    this.satellitesInFix = satellitesInFix;
    this.provider = provider;
    this.altitude = altitude;
    this.bearing = bearing;
    this.horizontalAccuracy = horizontalAccuracy;
    this.verticalAccuracy = verticalAccuracy;
    this.bearingAccuracy = bearingAccuracy;
  }

  public LegacyWaypointExtras(Parcel in) {
    // readValue reads a type tag before each value, so nulls survive the round trip. Fields must
    // be read in exactly the order writeToParcel writes them.
    includedInMileage = (Boolean) in.readValue(Boolean.class.getClassLoader());
    segmentId = (Integer) in.readValue(Integer.class.getClassLoader());
    Long receivedAtMillis = (Long) in.readValue(Long.class.getClassLoader());
    receivedAt = receivedAtMillis != null ? new Date(receivedAtMillis) : null;
    millisSinceDeviceOn = (Long) in.readValue(Long.class.getClassLoader());
    satellitesInFix = (Integer) in.readValue(Integer.class.getClassLoader());
    provider = (String) in.readValue(String.class.getClassLoader());
    altitude = (Double) in.readValue(Double.class.getClassLoader());
    bearing = (Float) in.readValue(Float.class.getClassLoader());
    horizontalAccuracy = (Float) in.readValue(Float.class.getClassLoader());
    verticalAccuracy = (Float) in.readValue(Float.class.getClassLoader());
    bearingAccuracy = (Float) in.readValue(Float.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors are among the contents.
    return 0;
  }

  @Override
  public boolean equals(Object rhs) {
    // isAssignableFrom lets a subclass instance compare equal to a plain instance that has the
    // same field values.
    if (rhs == null || !LegacyWaypointExtras.class.isAssignableFrom(rhs.getClass())) {
      return false;
    }

    LegacyWaypointExtras rhsExtras = (LegacyWaypointExtras) rhs;

    // Objects.equals treats two nulls as equal, Date compares by millis, and Float.equals treats
    // NaN as equal to NaN but 0.0 as different from -0.0.
    return Objects.equals(includedInMileage, rhsExtras.includedInMileage) &&
            Objects.equals(segmentId, rhsExtras.segmentId) &&
            Objects.equals(receivedAt, rhsExtras.receivedAt) &&
            Objects.equals(millisSinceDeviceOn, rhsExtras.millisSinceDeviceOn) &&
            Objects.equals(satellitesInFix, rhsExtras.satellitesInFix) &&
            Objects.equals(provider, rhsExtras.provider) &&
            Objects.equals(altitude, rhsExtras.altitude) &&
            Objects.equals(bearing, rhsExtras.bearing) &&
            Objects.equals(horizontalAccuracy, rhsExtras.horizontalAccuracy) &&
            Objects.equals(verticalAccuracy, rhsExtras.verticalAccuracy) &&
            Objects.equals(bearingAccuracy, rhsExtras.bearingAccuracy);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal objects always get equal
    // hashes.
    return Objects.hash(includedInMileage, segmentId, receivedAt, millisSinceDeviceOn, satellitesInFix, provider,
            altitude, bearing, horizontalAccuracy, verticalAccuracy, bearingAccuracy);
  }

  @Override
  public String toString() {
    return "WaypointExtras(" +
                    "includedInMileage=" + includedInMileage + ", " +
                    "segmentId=" + segmentId + ", " +
                    "receivedAt=" + receivedAt + ", " +
                    "millisSinceDeviceOn=" + millisSinceDeviceOn + ", " +
                    "satellitesInFix=" + satellitesInFix + ", " +
                    "provider=" + provider + ", " +
                    "altitude=" + altitude + ", " +
                    "bearing=" + bearing + ", " +
                    "horizontalAccuracy=" + horizontalAccuracy + ", " +
                    "verticalAccuracy=" + verticalAccuracy + ", " +
                    "bearingAccuracy=" + bearingAccuracy +
            ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(includedInMileage);
    dest.writeValue(segmentId);
    // written as epoch millis, matching what the Parcel constructor reads back
    dest.writeValue(receivedAt != null ? Long.valueOf(receivedAt.getTime()) : null);
    dest.writeValue(millisSinceDeviceOn);
    dest.writeValue(satellitesInFix);
    dest.writeValue(provider);
    dest.writeValue(altitude);
    dest.writeValue(bearing);
    dest.writeValue(horizontalAccuracy);
    dest.writeValue(verticalAccuracy);
    dest.writeValue(bearingAccuracy);
  }

  /**
   * Android looks up this CREATOR field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<LegacyWaypointExtras> CREATOR = new Parcelable.Creator<LegacyWaypointExtras>() {
    @Override
    public LegacyWaypointExtras createFromParcel(Parcel in) {
      return new LegacyWaypointExtras(in);
    }
    @Override
    public LegacyWaypointExtras[] newArray(int size) {
      return new LegacyWaypointExtras[size];
    }
  };
}
