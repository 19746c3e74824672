// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): probes files with the system's
// /usr/bin/ffprobe (JSON output, read with Gson) instead of the bundled native library.
package com.arthenica.mobileffmpeg;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class FFprobe {

    static final String FFPROBE_PATH = "/usr/bin/ffprobe";

    private FFprobe() {
    }

    /** Probes the file at path; null when ffprobe fails or prints nothing usable. */
    public static MediaInformation getMediaInformation(String path) {
        String json;
        try {
            // Without /usr/bin/ffprobe on the machine, start throws an IOException and this
            // returns null, unlike the library, which bundles its own prober.
            Process process = new ProcessBuilder(FFPROBE_PATH, "-v", "quiet", "-print_format", "json",
                    "-show_format", "-show_streams", path)
                    .redirectInput(new File("/dev/null"))
                    .redirectError(new File("/dev/null"))
                    .start();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, count);
                }
            }
            if (process.waitFor() != 0) {
                return null;
            }
            json = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        try {
            return parse(path, json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static MediaInformation parse(String path, String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        JsonObject format = root.getAsJsonObject("format");
        if (format == null) {
            return null;
        }
        MediaInformation information = new MediaInformation();
        information.path = path;
        information.format = text(format, "format_name");
        information.duration = milliseconds(format, "duration");
        information.startTime = milliseconds(format, "start_time");
        information.bitrate = kilobits(format, "bit_rate");
        tags(format, information.metadata);
        if (root.has("streams")) {
            for (JsonElement element : root.getAsJsonArray("streams")) {
                JsonObject stream = element.getAsJsonObject();
                StreamInformation info = new StreamInformation();
                info.index = number(stream, "index");
                info.type = text(stream, "codec_type");
                info.codec = text(stream, "codec_name");
                info.fullCodec = text(stream, "codec_long_name");
                info.sampleFormat = text(stream, "sample_fmt");
                info.format = stream.has("pix_fmt") ? text(stream, "pix_fmt") : info.sampleFormat;
                info.width = number(stream, "width");
                info.height = number(stream, "height");
                info.bitrate = kilobits(stream, "bit_rate");
                info.sampleRate = number(stream, "sample_rate");
                info.channelLayout = text(stream, "channel_layout");
                info.averageFrameRate = frameRate(text(stream, "avg_frame_rate"));
                info.realFrameRate = frameRate(text(stream, "r_frame_rate"));
                tags(stream, info.metadata);
                information.streams.add(info);
            }
        }
        information.rawInformation = json;
        return information;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static BigDecimal decimal(JsonObject object, String name) {
        String value = text(object, name);
        if (value == null) {
            return null;
        }
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long number(JsonObject object, String name) {
        BigDecimal value = decimal(object, name);
        return value == null ? null : value.longValue();
    }

    /** A value in seconds ("2.000000") as milliseconds. */
    private static Long milliseconds(JsonObject object, String name) {
        BigDecimal value = decimal(object, name);
        return value == null ? null : value.movePointRight(3).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /** A value in bits per second as kb/s, as ffmpeg prints it. */
    private static Long kilobits(JsonObject object, String name) {
        BigDecimal value = decimal(object, name);
        return value == null ? null : value.movePointLeft(3).setScale(0, RoundingMode.DOWN).longValue();
    }

    /** "30000/1001" as "29.97", "25/1" as "25"; null for "0/0" or anything unreadable. */
    private static String frameRate(String fraction) {
        if (fraction == null) {
            return null;
        }
        String[] parts = fraction.split("/");
        try {
            BigDecimal rate = new BigDecimal(parts[0]);
            if (parts.length == 2) {
                BigDecimal denominator = new BigDecimal(parts[1]);
                if (denominator.signum() == 0) {
                    return null;
                }
                rate = rate.divide(denominator, 2, RoundingMode.HALF_UP);
            }
            if (rate.signum() == 0) {
                return null;
            }
            rate = rate.stripTrailingZeros();
            return rate.scale() < 0 ? rate.setScale(0).toPlainString() : rate.toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void tags(JsonObject object, Map<String, String> into) {
        JsonObject tags = object.getAsJsonObject("tags");
        if (tags == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : tags.entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                into.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
    }
}
