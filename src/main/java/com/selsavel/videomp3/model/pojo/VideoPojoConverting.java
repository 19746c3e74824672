/*
 * Carries one conversion entry through a Parcel: a path, format and quality codes, an optional
 * nested ConvertPojo and a done flag. The nested object is preceded by an int marker saying
 * whether it is present, and CREATOR reads that marker to decide whether ConvertPojo's CREATOR
 * consumes the following data. The no-arg constructor uses the mask constructor, which defaults
 * format and quality to -1.
 */
package com.selsavel.videomp3.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPojoConverting implements Parcelable {

    public ConvertPojo convert;
    public boolean done;
    public int format;

    public String path;
    public int quality;
    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            if(parcel != null) {
                // The marker int is read just before the nested object. If it is 0, nothing is
                // read for convert and the next int is the done flag. If it is nonzero,
                // ConvertPojo's CREATOR reads its own fields first.
                return new VideoPojoConverting(parcel.readString(), parcel.readInt(), parcel.readInt(),
                        parcel.readInt() != 0 ? (ConvertPojo) ConvertPojo.CREATOR.createFromParcel(parcel) : null,
                        parcel.readInt() != 0);
            }

            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new VideoPojoConverting[size];
        }
    }

    public VideoPojoConverting() {
        // Mask 31 sets all five bits, giving a null path, format -1, quality -1, no convert and
        // done false.
        this(null, 0, 0, null, false, 31);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(parcel != null) {
            parcel.writeString(this.path);
            parcel.writeInt(this.format);
            parcel.writeInt(this.quality);
            ConvertPojo convert = this.convert;
            // Writes 1 and then the nested fields, or only 0 when convert is null. The reader
            // depends on this marker to stay aligned with the fields that follow.
            if(convert != null) {
                parcel.writeInt(1);
                // Flag 0 is passed to the nested write whatever flags this call received.
                convert.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            parcel.writeInt(this.done ? 1 : 0);
            return;
        }

        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public VideoPojoConverting(String path, int format, int quality, ConvertPojo convert, boolean done, int mask) {
        if((mask & 1) != 0) {
            path = null;
        }

        if((mask & 2) != 0) {
            // format and quality default to -1, not 0, so a default instance can be told apart
            // from one set to code 0.
            format = -1;
        }

        if((mask & 4) != 0) {
            quality = -1;
        }

        if((mask & 8) != 0) {
            convert = null;
        }

        if((mask & 16) != 0) {
            done = false;
        }

        this.path = path;
        this.format = format;
        this.quality = quality;
        this.convert = convert;
        this.done = done;
    }

    public VideoPojoConverting(String path, int format, int quality, ConvertPojo convert, boolean done) {
        this.path = path;
        this.format = format;
        this.quality = quality;
        this.convert = convert;
        this.done = done;
    }
}
