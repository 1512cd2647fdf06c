/*
 * Represents a link as an href and a type that can be sent through Android Parcels and compared by
 * value. The Parcel constructor reads the two strings in the same order that writeToParcel writes
 * them. CREATOR routes unparceling to that constructor.
 */
package com.quarilix.drive.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HalLink implements Parcelable {
    public static final Parcelable.Creator<HalLink> CREATOR = new Parcelable.Creator<HalLink>() {
        @Override // android.os.Parcelable.Creator
        public HalLink createFromParcel(Parcel parcel) {
            return new HalLink(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public HalLink[] newArray(int size) {
            return new HalLink[size];
        }
    };
    public String href;
    public String type;

    public HalLink() {
    }

    public HalLink(String href, String type) {
        this.href = href;
        this.type = type;
    }

    /**
     * Copies both string references from the source, which must be non-null or field access
     * throws.
     */
    public HalLink(HalLink halLink) {
        this.href = halLink.href;
        this.type = halLink.type;
    }

    public HalLink(Parcel parcel) {
        this.href = parcel.readString();
        this.type = parcel.readString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // isAssignableFrom also accepts subclasses of HalLink, so a subclass instance can compare
        // equal to a plain link.
        if (obj == null || !HalLink.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        HalLink halLink = (HalLink) obj;
        String href = this.href;
        // If this link's href or type is null, equals returns false, even when the other link
        // holds the same null.
        if (href == null || !href.equals(halLink.href)) {
            return false;
        }
        String type = this.type;
        if (type != null && type.equals(halLink.type)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each field's hash counts as 0 when null. For example, an href hash of 2 and a type hash
        // of 5 give 2 times 31 plus 5, which is 67.
        int result = this.href != null ? this.href.hashCode() : 0;
        return (result * 31) + (this.type != null ? this.type.hashCode() : 0);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must stay href then type to match the reads in the Parcel constructor.
        parcel.writeString(this.href);
        parcel.writeString(this.type);
    }
}
