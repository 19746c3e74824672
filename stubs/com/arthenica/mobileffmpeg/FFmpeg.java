// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): runs commands with the system's
// /usr/bin/ffmpeg in a child process instead of the bundled native library.
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class FFmpeg {

    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    static final String FFMPEG_PATH = "/usr/bin/ffmpeg";

    private static final Set<Process> running = ConcurrentHashMap.newKeySet();
    private static final Set<Process> cancelled = ConcurrentHashMap.newKeySet();

    private FFmpeg() {
    }

    /**
     * Splits the command on the delimiter (empty pieces are dropped, so a trailing delimiter is
     * harmless) and runs it. Returns the exit code of ffmpeg, or RETURN_CODE_CANCEL when cancelled.
     */
    public static int execute(String command, String delimiter) {
        List<String> arguments = new ArrayList<>();
        for (String argument : command.split(Pattern.quote(delimiter))) {
            if (!argument.isEmpty()) {
                arguments.add(argument);
            }
        }
        return execute(arguments.toArray(new String[0]));
    }

    /**
     * Runs ffmpeg with these arguments and waits for it. The combined output is kept for
     * Config.getLastCommandOutput(); each status line ("... time=... speed=...") is passed to the
     * statistics callback as it arrives.
     */
    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add(FFMPEG_PATH);
        for (String argument : arguments) {
            command.add(argument);
        }
        StringBuilder output = new StringBuilder();
        Process process;
        try {
            process = new ProcessBuilder(command)
                    .redirectErrorStream(true)
                    .redirectInput(new File("/dev/null"))
                    .start();
        } catch (IOException e) {
            output.append(e);
            Config.setLastCommandOutput(output.toString());
            return 1;
        }
        running.add(process);
        int returnCode;
        try {
            StringBuilder line = new StringBuilder();
            try (Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
                char[] buffer = new char[4096];
                int count;
                while ((count = reader.read(buffer)) != -1) {
                    output.append(buffer, 0, count);
                    for (int i = 0; i < count; i++) {
                        char c = buffer[i];
                        // ffmpeg ends its status lines with '\r' and log lines with '\n'
                        if (c == '\r' || c == '\n') {
                            reportStatistics(line);
                            line.setLength(0);
                        } else {
                            line.append(c);
                        }
                    }
                }
                reportStatistics(line);
            } catch (IOException e) {
                // the stream closes early when the process is destroyed
            }
            try {
                returnCode = process.waitFor();
            } catch (InterruptedException e) {
                process.destroy();
                cancelled.add(process);
                Thread.currentThread().interrupt();
                returnCode = RETURN_CODE_CANCEL;
            }
        } finally {
            running.remove(process);
        }
        if (cancelled.remove(process)) {
            returnCode = RETURN_CODE_CANCEL;
        }
        Config.setLastCommandOutput(output.toString());
        return returnCode;
    }

    /** Stops the ffmpeg processes that are running; their execute calls return RETURN_CODE_CANCEL. */
    public static void cancel() {
        for (Process process : running) {
            cancelled.add(process);
            process.destroy();
        }
    }

    private static void reportStatistics(CharSequence line) {
        StatisticsCallback callback = Config.getStatisticsCallback();
        if (callback == null) {
            return;
        }
        int time = parseTime(line.toString());
        if (time >= 0) {
            callback.apply(new Statistics(time));
        }
    }

    /** Reads "time=HH:MM:SS.cc" from an ffmpeg status line as milliseconds; -1 when there is none. */
    static int parseTime(String line) {
        if (!line.contains("speed=")) {
            return -1;
        }
        int start = line.lastIndexOf("time=");
        if (start < 0) {
            return -1;
        }
        start += "time=".length();
        int end = start;
        while (end < line.length() && !Character.isWhitespace(line.charAt(end))) {
            end++;
        }
        String[] parts = line.substring(start, end).split(":");
        if (parts.length != 3 || parts[0].startsWith("-")) {
            return -1;
        }
        try {
            BigDecimal seconds = new BigDecimal(parts[0]).multiply(BigDecimal.valueOf(3600))
                    .add(new BigDecimal(parts[1]).multiply(BigDecimal.valueOf(60)))
                    .add(new BigDecimal(parts[2]));
            return seconds.movePointRight(3).intValue();
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
