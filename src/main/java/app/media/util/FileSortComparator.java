package app.media.util;

import java.io.File;
import java.util.Comparator;

/**
 * Compares two files by their last modified time, in ascending or descending order
 */
public class FileSortComparator implements Comparator {
    public final SortOrder sortOrder;

    public FileSortComparator(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * The casts throw ClassCastException for non-File elements. A missing file's lastModified is
     * 0, so it sorts first when ascending.
     */
    @Override
    public int compare(Object o, Object o2) {
        File file1 = (File) o;
        File file2 = (File) o2;
        Long time1 = file1.lastModified();
        Long time2 = file2.lastModified();
        // compareTo avoids the overflow a subtraction of times could cause.
        return this.sortOrder.ascending ? time1.compareTo(time2) : time2.compareTo(time1);
    }
}
