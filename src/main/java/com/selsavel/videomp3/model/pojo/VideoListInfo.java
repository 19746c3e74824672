/*
 * Holds a video library listing: ordered name and path lists, a selected list, and maps from
 * string keys to durations, titles, widths, heights, sizes, bitrates, album video and path lists,
 * and thumbnail Uris. The no-arg constructor allocates every collection except selected.
 * writeToParcel writes names, paths and selected, and the Parcel constructor runs this() first and
 * then reads those three lists back in the same order. clearAll empties all other collections in a
 * fixed order and leaves selected alone.
 */
package com.selsavel.videomp3.model.pojo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class VideoListInfo implements Parcelable {

    /**
     * The Parcel framework reads this static CREATOR field to rebuild instances. Its marker
     * argument is ignored.
     */
    public static final Creator CREATOR = new Creator(null);

    public HashMap<String, List<String>> albumPaths;

    public HashMap<String, List<String>> albumVideos;

    public HashMap<String, Integer> bitrates;

    public HashMap<String, Long> durations;

    public HashMap<String, Integer> heights;

    public ArrayList<String> names;

    public ArrayList<String> paths;

    /**
     * selected is not allocated by the no-arg constructor, so it stays null until assigned or read
     * from a Parcel. clearAll does not touch it.
     */
    public List<String> selected;

    public HashMap<String, Integer> sizes;

    public HashMap<String, String> titles;

    public HashMap<String, Uri> thumbnails;

    public HashMap<String, Integer> widths;

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            if(parcel != null) {
                // Delegates to the Parcel constructor, which builds the empty maps and then reads
                // the three lists.
                return new VideoListInfo(parcel);
            }

            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }

        @Override
        public Object[] newArray(int size) {
            return new VideoListInfo[size];
        }
    }

    /**
     * This constructor calls the no-arg constructor first, so every map field starts empty. Only
     * names, paths and selected are read from the parcel. Calling clearAll on such an instance
     * clears every map as well.
     */
    public VideoListInfo(Parcel parcel) {
        this();
        if(parcel != null) {
            new HashMap();
            // The reads must follow the write order of names, paths and selected. These lists
            // replace the empty ones this() allocated, and each comes back null if it was written
            // as null.
            this.names = parcel.createStringArrayList();
            this.paths = parcel.createStringArrayList();
            this.selected = parcel.createStringArrayList();
            return;
        }

        Intrinsics.checkNotNullParameter(null, "in");
        throw null;
    }

    /**
     * Clears paths, names, durations, bitrates, sizes, heights, widths, titles, albumPaths,
     * albumVideos and thumbnails in that order. The first collection found null ends the call with
     * a NullPointerException, leaving earlier ones empty and later ones unchanged. For example, a
     * null widths means paths through heights are cleared while titles through thumbnails keep
     * their entries.
     */
    public final void clearAll() {
        ArrayList<String> paths = this.paths;
        if(paths != null) {
            paths.clear();
            ArrayList<String> names = this.names;
            if(names != null) {
                names.clear();
                HashMap<String, Long> durations = this.durations;
                if(durations != null) {
                    durations.clear();
                    HashMap<String, Integer> bitrates = this.bitrates;
                    if(bitrates != null) {
                        bitrates.clear();
                        HashMap<String, Integer> sizes = this.sizes;
                        if(sizes != null) {
                            sizes.clear();
                            HashMap<String, Integer> heights = this.heights;
                            if(heights != null) {
                                heights.clear();
                                HashMap<String, Integer> widths = this.widths;
                                if(widths != null) {
                                    widths.clear();
                                    HashMap<String, String> titles = this.titles;
                                    if(titles != null) {
                                        titles.clear();
                                        HashMap<String, List<String>> albumPaths = this.albumPaths;
                                        if(albumPaths != null) {
                                            albumPaths.clear();
                                            HashMap<String, List<String>> albumVideos = this.albumVideos;
                                            if(albumVideos != null) {
                                                albumVideos.clear();
                                                HashMap<String, Uri> thumbnails = this.thumbnails;
                                                if(thumbnails != null) {
                                                    thumbnails.clear();
                                                    // This return is reached only when all eleven
                                                    // collections were non-null.
                                                    return;
                                                } else {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // This branch runs when paths is null, so nothing has been cleared.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(dest != null) {
            // These three lists are the only data written, and the Parcel constructor reads them
            // in this order. The maps are not carried.
            dest.writeStringList(this.names);
            dest.writeStringList(this.paths);
            dest.writeStringList(this.selected);
            return;
        }

        Intrinsics.checkNotNullParameter(null, "dest");
        throw null;
    }

    public VideoListInfo() {
        new HashMap();
        // Every collection except selected is created here, so clearAll succeeds on a fresh
        // instance unless a field is later set to null.
        this.names = new ArrayList<>();
        this.paths = new ArrayList<>();
        this.albumVideos = new HashMap<>();
        this.albumPaths = new HashMap<>();
        this.durations = new HashMap<>();
        this.titles = new HashMap<>();
        this.widths = new HashMap<>();
        this.heights = new HashMap<>();
        this.sizes = new HashMap<>();
        this.bitrates = new HashMap<>();
        this.thumbnails = new HashMap<>();
    }
}
