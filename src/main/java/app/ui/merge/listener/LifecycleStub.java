/*
 * getCurrentState returns STARTED on every call, so isAtLeast(STARTED) checks pass while
 * isAtLeast(RESUMED) checks fail; addObserver and removeObserver throw on a null observer.
 */
package app.ui.merge.listener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

/** Lifecycle that always reports STARTED and ignores observers. */
public final class LifecycleStub extends Lifecycle {
    public Lifecycle.State getCurrentState() {
        return State.STARTED;
    }

    public void addObserver(LifecycleObserver observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
    }

    public void removeObserver(LifecycleObserver observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
    }
}
