// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): the statistics callback and the output
// of the last command run by FFmpeg.
package com.arthenica.mobileffmpeg;

public class Config {

    private static volatile StatisticsCallback statisticsCallback;
    private static volatile String lastCommandOutput;

    private Config() {
    }

    /** Sets the callback that FFmpeg.execute calls with progress; null turns it off. */
    public static void enableStatisticsCallback(StatisticsCallback statisticsCallback) {
        Config.statisticsCallback = statisticsCallback;
    }

    /** The combined console output of the last FFmpeg command, or null before any has run. */
    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    static StatisticsCallback getStatisticsCallback() {
        return statisticsCallback;
    }

    static void setLastCommandOutput(String output) {
        lastCommandOutput = output;
    }
}
