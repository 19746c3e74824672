/*
 * Carries audio cut settings: enabled and loop flags, start and end times as strings, a fade-out
 * flag and an output name. writeToParcel writes them in the order enabled, loop, startTime,
 * endTime, fadeOut, outputName, and CREATOR reads them back in that exact order. Booleans go into
 * the Parcel as 1 or 0. The mask constructor supplies defaults, which are true for both leading
 * flags and false or null for the rest.
 */
package com.selsavel.videomp3.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Audiocutbean implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Creator();
    public boolean enabled;

    public String endTime;
    public boolean fadeOut;
    public boolean loop;

    public String outputName;

    public String startTime;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if(parcel != null) {
                // Arguments are evaluated left to right, so the two ints, two strings, int and
                // string are read in the order writeToParcel wrote them. Reordering either side
                // would mix up the fields.
                return new Audiocutbean(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(),
                        parcel.readString(), parcel.readInt() != 0, parcel.readString());
            }

            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new Audiocutbean[size];
        }
    }

    /**
     * There is no no-arg constructor, so every value must be given here or through the mask
     * constructor.
     */
    public Audiocutbean(boolean enabled, boolean loop, String startTime, String endTime, boolean fadeOut, String outputName) {
        this.enabled = enabled;
        this.loop = loop;
        this.startTime = startTime;
        this.endTime = endTime;
        this.fadeOut = fadeOut;
        this.outputName = outputName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(parcel != null) {
            // The flags are written as ints because the reader compares them with 0. Both sides
            // must keep the same six-field order.
            parcel.writeInt(this.enabled ? 1 : 0);
            parcel.writeInt(this.loop ? 1 : 0);
            parcel.writeString(this.startTime);
            parcel.writeString(this.endTime);
            parcel.writeInt(this.fadeOut ? 1 : 0);
            parcel.writeString(this.outputName);
            return;
        }

        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public Audiocutbean(boolean enabled, boolean loop, String startTime, String endTime, boolean fadeOut, String outputName, int mask) {
        if((mask & 1) != 0) {
            // enabled and loop default to true, while fadeOut defaults to false. For example, mask
            // 63 sets every bit and yields enabled true, loop true, both times null, fadeOut false
            // and outputName null.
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

        if((mask & 16) != 0) {
            fadeOut = false;
        }

        if((mask & 32) != 0) {
            outputName = null;
        }

        this.enabled = enabled;
        this.loop = loop;
        this.startTime = startTime;
        this.endTime = endTime;
        this.fadeOut = fadeOut;
        this.outputName = outputName;
    }
}
