/*
 * Carries video cut settings: enabled and loop flags plus start and end times as strings.
 * writeToParcel writes enabled, loop, startTime, endTime, and CREATOR reads them back in that
 * order, with flags stored as 1 or 0. The mask constructor supplies defaults, which are true for
 * both flags and null for both times.
 */
package com.selsavel.videomp3.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Videocutbean implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Creator();
    public boolean enabled;

    public String endTime;
    public boolean loop;

    public String startTime;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if(parcel != null) {
                // Arguments are evaluated left to right, so the two ints and two strings are read
                // in the order writeToParcel wrote them.
                return new Videocutbean(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(),
                        parcel.readString());
            }

            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new Videocutbean[size];
        }
    }

    /**
     * There is no no-arg constructor, so callers give every value here or go through the mask
     * constructor.
     */
    public Videocutbean(boolean enabled, boolean loop, String startTime, String endTime) {
        this.enabled = enabled;
        this.loop = loop;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(parcel != null) {
            // The flags are written as ints because the reader compares them with 0. The four
            // writes must keep this order.
            parcel.writeInt(this.enabled ? 1 : 0);
            parcel.writeInt(this.loop ? 1 : 0);
            parcel.writeString(this.startTime);
            parcel.writeString(this.endTime);
            return;
        }

        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public Videocutbean(boolean enabled, boolean loop, String startTime, String endTime, int mask) {
        if((mask & 1) != 0) {
            // Both flags default to true, not false. For example, mask 15 yields enabled true,
            // loop true and null start and end times whatever is passed.
            enabled = true;
        }

        if((mask & 2) != 0) {
            loop = true;
        }

        if((mask & 4) != 0) {
            startTime = null;
        }

        if((mask & 8) != 0) {
            endTime = null;
        }

        this.enabled = enabled;
        this.loop = loop;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
