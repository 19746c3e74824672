package com.selsavel.videomp3.model.utility.event;

/**
 * An EventBus event for a rewarded ad that paid out. It carries nothing.
 */
public final class RewardedEvent {
}
