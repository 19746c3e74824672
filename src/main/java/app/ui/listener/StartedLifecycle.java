/*
 * A Lifecycle that always reports STARTED and keeps no observers. Add and remove only reject null,
 * so a registered observer is never called back.
 */
package app.ui.listener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class StartedLifecycle extends Lifecycle {

    public StartedLifecycle() {
    }

    @Override
    public State getCurrentState() {
        // Anything reading this lifecycle always sees it as started, never resumed or destroyed.
        return State.STARTED;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observer == null) {
            Intrinsics.checkNotNullParameter(null, "observer");
            throw null;
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        if (observer == null) {
            Intrinsics.checkNotNullParameter(null, "observer");
            throw null;
        }
    }
}
