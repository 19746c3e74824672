package app.media.util;

/**
 * Saves whether a sort should be in ascending or descending order
 */
public class SortOrder {
    /**
     * The default true is always overwritten by the only constructor.
     */
    public boolean ascending = true;

    public SortOrder(boolean ascending) {
        this.ascending = ascending;
    }
}
