// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): one stream of a MediaInformation.
// Plain fields, so Gson can store it as JSON and read it back.
package com.arthenica.mobileffmpeg;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StreamInformation {

    Long index;
    String type;
    String codec;
    String fullCodec;
    String format;
    Long width;
    Long height;
    /** kb/s */
    Long bitrate;
    Long sampleRate;
    String sampleFormat;
    String channelLayout;
    String averageFrameRate;
    String realFrameRate;
    Map<String, String> metadata = new LinkedHashMap<>();

    public StreamInformation() {
    }

    public Long getIndex() {
        return index;
    }

    /** "audio", "video", "subtitle", ... */
    public String getType() {
        return type;
    }

    /** Short codec name, e.g. "aac". */
    public String getCodec() {
        return codec;
    }

    /** Long codec name, e.g. "AAC (Advanced Audio Coding)". */
    public String getFullCodec() {
        return fullCodec;
    }

    /** Pixel format of a video stream or sample format of an audio stream. */
    public String getFormat() {
        return format;
    }

    public Long getWidth() {
        return width;
    }

    public Long getHeight() {
        return height;
    }

    /** Bitrate in kb/s, or null when unknown. */
    public Long getBitrate() {
        return bitrate;
    }

    /** Sample rate in Hz, or null when unknown. */
    public Long getSampleRate() {
        return sampleRate;
    }

    public String getSampleFormat() {
        return sampleFormat;
    }

    public String getChannelLayout() {
        return channelLayout;
    }

    /** Average frame rate in frames per second, e.g. "25" or "29.97"; null when unknown. */
    public String getAverageFrameRate() {
        return averageFrameRate;
    }

    /** Real base frame rate in frames per second, e.g. "25"; null when unknown. */
    public String getRealFrameRate() {
        return realFrameRate;
    }

    /** The stream's tags (e.g. language, handler_name). */
    public Set<Map.Entry<String, String>> getMetadataEntries() {
        return metadata == null ? null : metadata.entrySet();
    }
}
