/*
 * Gives callers a Lifecycle object with no owner whose state never changes. getCurrentState
 * answers with a fixed value, and registering an observer keeps no list.
 */
package app.ui.listener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle that always reports STARTED and ignores added or removed observers.
 */
public final class StartedLifecycleObserverStub extends Lifecycle {
    @Override // Lifecycle
    public Lifecycle.State getCurrentState() {
        return Lifecycle.State.STARTED;
    }

    @Override // Lifecycle
    public void addObserver(LifecycleObserver observer) {
        // A null observer fails through checkNotNullParameter, which throws. A non-null observer
        // is neither stored nor called, so it never receives a lifecycle event.
        if (observer == null) {
            Intrinsics.checkNotNullParameter(null, "observer");
            throw null;
        }
    }

    @Override // Lifecycle
    public void removeObserver(LifecycleObserver observer) {
        // Removal follows the same rule as adding: null throws, and anything else has no effect,
        // since nothing was ever registered.
        if (observer == null) {
            Intrinsics.checkNotNullParameter(null, "observer");
            throw null;
        }
    }
}
