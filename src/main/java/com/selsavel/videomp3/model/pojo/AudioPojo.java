/*
 * Carries one audio entry (title, position, duration in a long and a checked flag) through a
 * Parcel. writeToParcel writes the fields in a fixed order and CREATOR reads them back in that
 * same order. The mask constructor fills in defaults for the no-arg constructor.
 */
package com.selsavel.videomp3.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPojo implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Creator();
    public boolean checked;

    public String title;
    public long duration;
    public int position;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if(parcel != null) {
                // Java evaluates constructor arguments left to right, so the reads consume the
                // string, int, long and int in exactly the order writeToParcel wrote them. Any
                // nonzero flag value becomes true.
                return new AudioPojo(parcel.readString(), parcel.readInt(), parcel.readLong(),
                        parcel.readInt() != 0);
            }

            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new AudioPojo[size];
        }
    }

    public AudioPojo() {
        // Mask 15 is 1|2|4|8, which sets every bit, so all four arguments are replaced by null, 0,
        // 0 and false whatever values are passed.
        this(null, 0, 0L, false, 15);
    }

    public AudioPojo(String title, int position, long duration, boolean checked) {
        this.title = title;
        this.position = position;
        this.duration = duration;
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(parcel != null) {
            parcel.writeString(this.title);
            parcel.writeInt(this.position);
            parcel.writeLong(this.duration);
            // The flag is written as 1 or 0 because the reader turns it back into a boolean by
            // comparing it with 0.
            parcel.writeInt(this.checked ? 1 : 0);
            return;
        }

        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public AudioPojo(String title, int position, long duration, boolean checked, int mask) {
        if((mask & 1) != 0) {
            title = null;
        }

        if((mask & 2) != 0) {
            position = 0;
        }

        if((mask & 4) != 0) {
            duration = 0L;
        }

        if((mask & 8) != 0) {
            checked = false;
        }

        this.title = title;
        this.position = position;
        this.duration = duration;
        this.checked = checked;
    }
}
