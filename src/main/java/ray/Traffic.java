/*
 * Holds a pair of byte counters, uplink and downlink, as an immutable Parcelable value that
 * travels as two longs, uplink first.
 */
package ray;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Traffic implements Parcelable {

    public static final Parcelable.Creator<Traffic> CREATOR = new TrafficCreator();
    public final long downlink;
    public final long uplink;

    public Traffic() {
        // The default is zero in both directions.
        this(0L, 0L);
    }

    /**
     * The arguments run uplink then downlink, the reverse of the field declarations.
     */
    public Traffic(long uplink, long downlink) {
        this.uplink = uplink;
        this.downlink = downlink;
    }

    @Override
    public String toString() {
        return "Traffic(uplink=" + this.uplink + ", downlink=" + this.downlink + ")";
    }

    @Override
    public int hashCode() {
        // Folds each long into an int as Long.hashCode does, then computes uplink*31 + downlink.
        // Example: uplink 1 and downlink 2 give 33, and an uplink of 4294967296 folds to 1.
        return (((int) (this.uplink ^ (this.uplink >>> 32))) * 31) + ((int) (this.downlink ^ (this.downlink >>> 32)));
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Traffic) || this.uplink != ((Traffic) other).uplink || this.downlink != ((Traffic) other).downlink) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.uplink);
        parcel.writeLong(this.downlink);
    }

    public static final class TrafficCreator implements Parcelable.Creator {

        public TrafficCreator() {
        }

        @Override
        public Object[] newArray(int size) {
            return new Traffic[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right evaluation makes the first long read the uplink, matching
            // writeToParcel.
            return new Traffic(parcel.readLong(), parcel.readLong());
        }
    }
}
