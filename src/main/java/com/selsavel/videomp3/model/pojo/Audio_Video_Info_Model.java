package com.selsavel.videomp3.model.pojo;

/**
 * A media file's details as MediaUtils.parseMediaInfo reads them from ffmpeg's output (texts as
 * ffmpeg prints them), with the file's path and the merge screens' own id, size and duration.
 */
public class Audio_Video_Info_Model {
    public int id;
    public String path;
    public String thumbnailPath;
    public String duration;
    /** The duration in milliseconds, which the merge works out from duration. */
    public long durationMs;
    public String startTime;
    public String audioCodec;
    public String sampleRate;
    public String channels;
    public String audioBitrate;
    public String videoCodec;
    public String resolution;
    public String videoBitrate;
    public String frameRate;
    public int width;
    public int height;
    public String majorBrand;
    public String minorVersion;
    public String compatibleBrands;
    public String encoder;
    public String comment;
}
