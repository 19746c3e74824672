package com.selsavel.videomp3.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "KingPojo")
public final class KingPojo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    /**
     * The Java field names differ from their column names, so SQL queries must use isKing and
     * dataid.
     */
    @ColumnInfo(name = "isKing")
    public boolean active;
    /**
     * With autoGenerate, inserting a row whose level is 0 lets SQLite assign the key instead of
     * storing 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "dataid")
    public int level;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if(parcel != null) {
                return new KingPojo(parcel.readInt(), parcel.readInt() != 0);
            }

            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new KingPojo[size];
        }
    }

    public KingPojo() {
        // Mask 3 sets both bits, so the row starts with level 0 and active false. A level of 0 is
        // what lets the generated key be assigned on insert.
        this(0, false, 3);
    }

    @Ignore
    public KingPojo(int level, boolean active) {
        this.level = level;
        this.active = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(parcel != null) {
            parcel.writeInt(this.level);
            // The flag is written as 1 or 0, after level, which matches the read order in CREATOR.
            parcel.writeInt(this.active ? 1 : 0);
            return;
        }

        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    @Ignore
    public KingPojo(int level, boolean active, int mask) {
        if((mask & 1) != 0) {
            level = 0;
        }

        if((mask & 2) != 0) {
            active = false;
        }

        this.level = level;
        this.active = active;
    }
}
