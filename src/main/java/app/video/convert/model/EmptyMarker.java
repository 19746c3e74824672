package app.video.convert.model;

/**
 * An empty marker class
 */
public final class EmptyMarker {
}
