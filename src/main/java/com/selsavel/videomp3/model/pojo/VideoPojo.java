/*
 * Carries one video entry through a Parcel: a path, a selected flag, a duration written as an int,
 * a no-audio flag and a title. CREATOR rebuilds it with the five-argument constructor. The no-arg
 * constructor goes through the mask constructor to get all-default values.
 */
package com.selsavel.videomp3.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Parcel layout is path, selected, duration, noAudio, then title. Booleans are stored as 1 or
 * 0, and the read order must match.
 */
public final class VideoPojo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    /**
     * duration is an int and is written with writeInt, so it must fit in 32 bits.
     */
    public int duration;
    public boolean noAudio;

    public String path;
    public boolean selected;

    public String title;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if(parcel != null) {
                // Arguments are evaluated left to right, which makes the reads follow the
                // documented layout. Each int flag becomes true when it is nonzero.
                return new VideoPojo(parcel.readString(), parcel.readInt() != 0, parcel.readInt(),
                        parcel.readInt() != 0, parcel.readString());
            }

            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new VideoPojo[size];
        }
    }

    public VideoPojo() {
        // Mask 31 is 1|2|4|8|16, which sets all five bits, so the result has a null path, false
        // flags, duration 0 and a null title.
        this(null, false, 0, false, null, 31);
    }

    public VideoPojo(String path, boolean selected, int duration, boolean noAudio, String title) {
        this.path = path;
        this.selected = selected;
        this.duration = duration;
        this.noAudio = noAudio;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(parcel != null) {
            parcel.writeString(this.path);
            parcel.writeInt(this.selected ? 1 : 0);
            parcel.writeInt(this.duration);
            parcel.writeInt(this.noAudio ? 1 : 0);
            parcel.writeString(this.title);
            return;
        }

        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public VideoPojo(String path, boolean selected, int duration, boolean noAudio, String title, int mask) {
        // The mask is checked bit by bit. For example, mask 5 resets only path and duration and
        // keeps the passed selected, noAudio and title.
        if((mask & 1) != 0) {
            path = null;
        }

        if((mask & 2) != 0) {
            selected = false;
        }

        if((mask & 4) != 0) {
            duration = 0;
        }

        if((mask & 8) != 0) {
            noAudio = false;
        }

        if((mask & 16) != 0) {
            title = null;
        }

        this.path = path;
        this.selected = selected;
        this.duration = duration;
        this.noAudio = noAudio;
        this.title = title;
    }
}
