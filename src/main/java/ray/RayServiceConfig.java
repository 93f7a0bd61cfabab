/*
 * Holds four optional strings (json, domain, country and location) as an immutable value that
 * crosses binder calls as a Parcelable. writeToParcel and the creator use the same field order,
 * and equality and hashing cover all four fields.
 */
package ray;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RayServiceConfig implements Parcelable {

    /**
     * The service proxy's getConfig uses this creator to rebuild the value from a reply after the
     * presence flag.
     */
    public static final Parcelable.Creator<RayServiceConfig> CREATOR = new RayServiceConfigCreator();
    public final String json;
    public final String domain;
    public final String country;
    public final String location;

    public RayServiceConfig(String json, String domain, String country, String location) {
        this.json = json;
        this.domain = domain;
        this.country = country;
        this.location = location;
    }

    @Override
    public String toString() {
        return "RayServiceConfig(json=" + this.json + ", domain=" + this.domain + ", country=" + this.country + ", location=" + this.location + ")";
    }

    @Override
    public int hashCode() {
        String str;
        // Combines the four hashes as json*31^3 + domain*31^2 + country*31 + location, where a
        // null field adds 0, the same as an empty string. Example: json "a" (hash 97) with the
        // rest null gives 97*29791 = 2889727.
        int hashCode = (this.json == null ? 0 : this.json.hashCode()) * 31;
        if(this.domain == null) {
            str = "";
        } else {
            str = this.domain;
        }
        int hashCode2 = (str.hashCode() + hashCode) * 31;
        if(this.country == null) {
            str = "";
        } else {
            str = this.country;
        }
        int hashCode3 = (str.hashCode() + hashCode2) * 31;
        if(this.location == null) {
            str = "";
        } else {
            str = this.location;
        }
        return hashCode3 + str.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RayServiceConfig)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two null fields match, and null never equals a
        // non-null string.
        if(!Intrinsics.areEqual(this.json, ((RayServiceConfig) other).json)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.domain, ((RayServiceConfig) other).domain)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.country, ((RayServiceConfig) other).country)) {
            return false;
        }
        return Intrinsics.areEqual(this.location, ((RayServiceConfig) other).location);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws if the parcel is null, before any field is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.json);
        parcel.writeString(this.domain);
        parcel.writeString(this.country);
        parcel.writeString(this.location);
    }

    public static final class RayServiceConfigCreator implements Parcelable.Creator {

        public RayServiceConfigCreator() {
        }

        @Override
        public Object[] newArray(int size) {
            return new RayServiceConfig[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads fill json, domain, country
            // and location in the order writeToParcel wrote them.
            return new RayServiceConfig(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }
}
