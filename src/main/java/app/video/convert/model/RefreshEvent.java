package app.video.convert.model;

/**
 * An EventBus event that asks a list screen to refresh. It carries nothing.
 */
public final class RefreshEvent {
}
