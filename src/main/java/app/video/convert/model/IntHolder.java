package app.video.convert.model;

/**
 * Built from an int, which it does not keep.
 */
public final class IntHolder {

    /**
     * Nothing is stored, so all instances are equivalent apart from identity.
     */
    public IntHolder(int value) {
    }
}
