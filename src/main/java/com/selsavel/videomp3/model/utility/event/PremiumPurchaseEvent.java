package com.selsavel.videomp3.model.utility.event;

/**
 * An EventBus event for the end of a premium purchase.
 */
public final class PremiumPurchaseEvent {
    /**
     * True when the purchase went through.
     */
    public boolean isSuccess;
}
