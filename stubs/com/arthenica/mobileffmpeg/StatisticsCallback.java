// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): receives progress while FFmpeg runs.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {

    void apply(Statistics statistics);
}
