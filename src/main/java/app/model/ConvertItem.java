package app.model;

import j.l.c.e_2;

import java.io.File;

public final class ConvertItem {
    public int bitrate;
    public int duration;
    public String format = "";
    public File outputFile;
    public String outputName = "";
    public String title;

    /**
     * Rejects null so format always holds a non-null string, starting empty.
     */
    public final void setFormat(String format) {
        if (format != null) {
            this.format = format;
        } else {
            e_2.a("<set-?>");
            throw null;
        }
    }
}
