package com.selsavel.videomp3.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Random;
import java.util.UUID;

/**
 * One conversion job: a row of the `ConvertPojo` table. The 35 column fields carry the names and
 * SQL types that DatabaseCreationCallback creates and ConvertDaoImpl binds and reads (INTEGER as
 * int, long or boolean as bound there, TEXT as String, REAL as float). isTemp and tempPath are not
 * stored; they only travel with the object through Bundles.
 *
 * The Parcel layout is every column field in declaration order, then isTemp and tempPath.
 * Booleans are written as 1 or 0. Reader and writer must keep this order.
 */
@Entity(tableName = "ConvertPojo")
public final class ConvertPojo implements Parcelable {
    public static final Parcelable.Creator<ConvertPojo> CREATOR = new Creator();

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "dataid")
    public int dataid;

    @ColumnInfo(name = "type")
    public int type;

    @ColumnInfo(name = "sourceFilePath")
    public String sourceFilePath;

    @ColumnInfo(name = "destinationFilePath")
    public String destinationFilePath;

    @ColumnInfo(name = "duration")
    public String duration;

    @ColumnInfo(name = "renamefileName")
    public String renamefileName;

    @ColumnInfo(name = "formate")
    public String formate;

    @ColumnInfo(name = "codec")
    public String codec;

    @ColumnInfo(name = "bitrate")
    public String bitrate;

    @ColumnInfo(name = "tagTitle")
    public String tagTitle;

    @ColumnInfo(name = "tagArtist")
    public String tagArtist;

    @ColumnInfo(name = "tagalbum")
    public String tagalbum;

    @ColumnInfo(name = "taggenre")
    public String taggenre;

    @ColumnInfo(name = "advancefrequency")
    public String advancefrequency;

    @ColumnInfo(name = "advancechannel")
    public String advancechannel;

    @ColumnInfo(name = "advancevolume")
    public float advancevolume;

    @ColumnInfo(name = "key_id")
    public String key_id;

    @ColumnInfo(name = "timeStamp")
    public long timeStamp;

    @ColumnInfo(name = "commandString")
    public String commandString;

    @ColumnInfo(name = "notificationId")
    public int notificationId;

    @ColumnInfo(name = "progress")
    public int progress;

    @ColumnInfo(name = "timeleft")
    public String timeleft;

    @ColumnInfo(name = "totalDuration")
    public long totalDuration;

    @ColumnInfo(name = "compeletedDuration")
    public long compeletedDuration;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "status")
    public int status;

    @ColumnInfo(name = "addcover")
    public boolean addcover;

    @ColumnInfo(name = "coverImage")
    public String coverImage;

    @ColumnInfo(name = "outputUri")
    public String outputUri;

    @ColumnInfo(name = "mediaInformation")
    public String mediaInformation;

    @ColumnInfo(name = "addcoverdestinationFilePath")
    public String addcoverdestinationFilePath;

    @ColumnInfo(name = "videoaudioType")
    public int videoaudioType;

    @ColumnInfo(name = "selectedcompress_type")
    public int selectedcompress_type;

    @ColumnInfo(name = "selectedrotation_type")
    public int selectedrotation_type;

    @ColumnInfo(name = "selectedSlowmotion_type")
    public int selectedSlowmotion_type;

    /**
     * Set when the audio output goes to the temporary audio folder instead of the audio folder.
     */
    @Ignore
    public boolean isTemp;

    /**
     * Where the temporary copy of the output is written while isTemp is set.
     */
    @Ignore
    public String tempPath;

    public static final class Creator implements Parcelable.Creator<ConvertPojo> {
        @Override
        public final ConvertPojo createFromParcel(Parcel parcel) {
            return new ConvertPojo(parcel);
        }

        @Override
        public final ConvertPojo[] newArray(int size) {
            return new ConvertPojo[size];
        }
    }

    /**
     * A new job gets a fresh key_id (deletes and progress events find the job by it), the creation
     * time and a nonzero notificationId for its notification; everything else starts at 0, false or
     * null. Rows read back from the table overwrite all three.
     */
    public ConvertPojo() {
        this.timeStamp = System.currentTimeMillis();
        this.key_id = UUID.randomUUID().toString();
        this.notificationId = 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
    }

    @Ignore
    public ConvertPojo(Parcel parcel) {
        this.dataid = parcel.readInt();
        this.type = parcel.readInt();
        this.sourceFilePath = parcel.readString();
        this.destinationFilePath = parcel.readString();
        this.duration = parcel.readString();
        this.renamefileName = parcel.readString();
        this.formate = parcel.readString();
        this.codec = parcel.readString();
        this.bitrate = parcel.readString();
        this.tagTitle = parcel.readString();
        this.tagArtist = parcel.readString();
        this.tagalbum = parcel.readString();
        this.taggenre = parcel.readString();
        this.advancefrequency = parcel.readString();
        this.advancechannel = parcel.readString();
        this.advancevolume = parcel.readFloat();
        this.key_id = parcel.readString();
        this.timeStamp = parcel.readLong();
        this.commandString = parcel.readString();
        this.notificationId = parcel.readInt();
        this.progress = parcel.readInt();
        this.timeleft = parcel.readString();
        this.totalDuration = parcel.readLong();
        this.compeletedDuration = parcel.readLong();
        this.title = parcel.readString();
        this.status = parcel.readInt();
        this.addcover = parcel.readInt() != 0;
        this.coverImage = parcel.readString();
        this.outputUri = parcel.readString();
        this.mediaInformation = parcel.readString();
        this.addcoverdestinationFilePath = parcel.readString();
        this.videoaudioType = parcel.readInt();
        this.selectedcompress_type = parcel.readInt();
        this.selectedrotation_type = parcel.readInt();
        this.selectedSlowmotion_type = parcel.readInt();
        this.isTemp = parcel.readInt() != 0;
        this.tempPath = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.dataid);
        parcel.writeInt(this.type);
        parcel.writeString(this.sourceFilePath);
        parcel.writeString(this.destinationFilePath);
        parcel.writeString(this.duration);
        parcel.writeString(this.renamefileName);
        parcel.writeString(this.formate);
        parcel.writeString(this.codec);
        parcel.writeString(this.bitrate);
        parcel.writeString(this.tagTitle);
        parcel.writeString(this.tagArtist);
        parcel.writeString(this.tagalbum);
        parcel.writeString(this.taggenre);
        parcel.writeString(this.advancefrequency);
        parcel.writeString(this.advancechannel);
        parcel.writeFloat(this.advancevolume);
        parcel.writeString(this.key_id);
        parcel.writeLong(this.timeStamp);
        parcel.writeString(this.commandString);
        parcel.writeInt(this.notificationId);
        parcel.writeInt(this.progress);
        parcel.writeString(this.timeleft);
        parcel.writeLong(this.totalDuration);
        parcel.writeLong(this.compeletedDuration);
        parcel.writeString(this.title);
        parcel.writeInt(this.status);
        parcel.writeInt(this.addcover ? 1 : 0);
        parcel.writeString(this.coverImage);
        parcel.writeString(this.outputUri);
        parcel.writeString(this.mediaInformation);
        parcel.writeString(this.addcoverdestinationFilePath);
        parcel.writeInt(this.videoaudioType);
        parcel.writeInt(this.selectedcompress_type);
        parcel.writeInt(this.selectedrotation_type);
        parcel.writeInt(this.selectedSlowmotion_type);
        parcel.writeInt(this.isTemp ? 1 : 0);
        parcel.writeString(this.tempPath);
    }
}
