// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): what FFprobe.getMediaInformation
// reports about one file. Plain fields, so Gson can store it as JSON and read it back.
package com.arthenica.mobileffmpeg;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaInformation {

    String path;
    String format;
    /** milliseconds */
    Long duration;
    /** milliseconds */
    Long startTime;
    /** kb/s */
    Long bitrate;
    List<StreamInformation> streams = new ArrayList<>();
    Map<String, String> metadata = new LinkedHashMap<>();
    String rawInformation;

    public MediaInformation() {
    }

    public String getPath() {
        return path;
    }

    public String getFormat() {
        return format;
    }

    /** Duration in milliseconds, or null when unknown. */
    public Long getDuration() {
        return duration;
    }

    /** Start time in milliseconds, or null when unknown. */
    public Long getStartTime() {
        return startTime;
    }

    /** Overall bitrate in kb/s, or null when unknown. */
    public Long getBitrate() {
        return bitrate;
    }

    public List<StreamInformation> getStreams() {
        return streams;
    }

    /** The container's tags (e.g. major_brand, creation_time). */
    public Set<Map.Entry<String, String>> getMetadataEntries() {
        return metadata == null ? null : metadata.entrySet();
    }

    /** The text the prober printed, as it printed it. */
    public String getRawInformation() {
        return rawInformation;
    }
}
