/*
 * Mutable record for one conversion job: bitrate, duration, target format, output file and name,
 * and title.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ConvertItem {
    public int bitrate;
    public int duration;
    /**
     * format and outputName start empty rather than null. setFormat rejects null, so format never
     * holds null; title and outputFile may be null.
     */
    public String format = "";
    public File outputFile;
    public String outputName = "";
    public String title;

    public final void setFormat(String format) {
        if (format != null) {
            this.format = format;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }
}
