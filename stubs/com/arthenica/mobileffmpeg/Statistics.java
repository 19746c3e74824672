// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): one progress report of a running
// FFmpeg command, read from ffmpeg's "time=" status lines.
package com.arthenica.mobileffmpeg;

public class Statistics {

    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    /** Milliseconds of media processed so far. */
    public int getTime() {
        return time;
    }
}
