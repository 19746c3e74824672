/*
 * Holds an audio library listing as parallel collections: ordered name and path lists plus maps
 * from string keys to durations, titles, track numbers, bitrates, dates, albums, album song and
 * path lists, artists, folders and thumbnail Uris. The no-arg constructor allocates every
 * collection except selected. Only selected crosses a Parcel, so an instance rebuilt by CREATOR
 * has empty lists and maps and just the selection. clearAll empties the other collections in a
 * fixed order and leaves selected untouched.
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

public final class AudioListInfo implements Parcelable {

    /**
     * The Parcel framework reads this static CREATOR field to rebuild instances. The marker
     * argument is ignored, so passing null is enough.
     */
    public static final Creator CREATOR = new Creator(null);

    public HashMap<String, List<String>> albumPaths;

    public HashMap<String, String> albums;

    public HashMap<String, List<String>> albumSongs;

    public HashMap<String, String> artists;

    public HashMap<String, Integer> bitrates;

    public HashMap<String, Long> dates;

    public HashMap<String, Long> durations;

    public HashMap<String, String> folders;

    public ArrayList<String> names;

    public ArrayList<String> paths;

    /**
     * selected is the only field the no-arg constructor leaves null. It is also the only field
     * written to or read from a Parcel.
     */
    public List<String> selected;

    public HashMap<String, String> titles;

    public HashMap<String, Integer> trackNumbers;

    public HashMap<String, Uri> thumbnails;

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel source) {
            if (source != null) {
                // All reading is delegated to the Parcel constructor, which first allocates the
                // empty collections and then reads selected.
                return new AudioListInfo(source);
            }
            // If checkNotNullParameter returns, throw null raises a NullPointerException, so a null parcel never
            // yields an instance. The same pattern is used throughout these classes.
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            return new AudioListInfo[size];
        }
    }

    public AudioListInfo() {
        new HashMap();
        // selected is not set here, so until a caller assigns it or the Parcel constructor reads
        // it, it stays null.
        this.names = new ArrayList<>();
        this.paths = new ArrayList<>();
        this.albumSongs = new HashMap<>();
        this.albumPaths = new HashMap<>();
        this.durations = new HashMap<>();
        this.titles = new HashMap<>();
        this.trackNumbers = new HashMap<>();
        this.bitrates = new HashMap<>();
        this.dates = new HashMap<>();
        this.albums = new HashMap<>();
        this.albums = new HashMap<>();
        this.artists = new HashMap<>();
        this.folders = new HashMap<>();
        this.thumbnails = new HashMap<>();
    }

    /**
     * Clears paths, names, durations, bitrates, trackNumbers, titles, dates, albums, albumPaths,
     * albumSongs, artists, folders and thumbnails in that order. Each is null-checked just before
     * it is cleared, and the first null one ends the call with a NullPointerException. Collections
     * earlier in the order are then already empty and later ones keep their contents. For example,
     * if albums were null, paths through dates would be cleared and albumPaths through thumbnails
     * left as they were.
     */
    public final void clearAll() {
        ArrayList<String> paths = this.paths;
        if (paths != null) {
            paths.clear();
            ArrayList<String> names = this.names;
            if (names != null) {
                names.clear();
                HashMap<String, Long> durations = this.durations;
                if (durations != null) {
                    durations.clear();
                    HashMap<String, Integer> bitrates = this.bitrates;
                    if (bitrates != null) {
                        bitrates.clear();
                        HashMap<String, Integer> trackNumbers = this.trackNumbers;
                        if (trackNumbers != null) {
                            trackNumbers.clear();
                            HashMap<String, String> titles = this.titles;
                            if (titles != null) {
                                titles.clear();
                                HashMap<String, Long> dates = this.dates;
                                if (dates != null) {
                                    dates.clear();
                                    HashMap<String, String> albums = this.albums;
                                    if (albums != null) {
                                        albums.clear();
                                        HashMap<String, List<String>> albumPaths = this.albumPaths;
                                        if (albumPaths != null) {
                                            albumPaths.clear();
                                            HashMap<String, List<String>> albumSongs = this.albumSongs;
                                            if (albumSongs != null) {
                                                albumSongs.clear();
                                                HashMap<String, String> artists = this.artists;
                                                if (artists != null) {
                                                    artists.clear();
                                                    HashMap<String, String> folders = this.folders;
                                                    if (folders != null) {
                                                        folders.clear();
                                                        HashMap<String, Uri> thumbnails = this.thumbnails;
                                                        if (thumbnails != null) {
                                                            thumbnails.clear();
                                                            // This return is reached only when all thirteen
                                                            // collections were non-null. selected is never
                                                            // cleared here.
                                                            return;
                                                        }
                                                        // Each else branch matches the null check directly
                                                        // above it. If throwNpe returns, throw null still ends
                                                        // the call with a NullPointerException.
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // This branch runs when paths itself is null, so nothing has been cleared yet.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest != null) {
            // Only selected is written, so every list and map is lost in the Parcel. A null
            // selected is written as a null list and comes back as null from
            // createStringArrayList.
            dest.writeStringList(this.selected);
        } else {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
    }

    public AudioListInfo(Parcel inParcel) {
        // this() runs first so every collection exists before selected is read. The other
        // collections therefore start empty instead of null.
        this();
        if (inParcel != null) {
            this.selected = inParcel.createStringArrayList();
        } else {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
    }
}
