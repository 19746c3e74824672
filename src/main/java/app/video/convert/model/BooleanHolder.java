/*
 * Carries a mutable boolean that code sharing this instance can change.
 */
package app.video.convert.model;

/**
 * Holds a boolean.
 */
public final class BooleanHolder {
    public boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
