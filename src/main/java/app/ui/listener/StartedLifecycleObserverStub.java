package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle that always reports STARTED and ignores added or removed observers.
 */
public final class StartedLifecycleObserverStub extends e.p.g_2 {
    @Override // e.p.g_2
    public e.p.g_2.b a() {
        return e.p.g_2.b.STARTED;
    }

    @Override // e.p.g_2
    public void a(e.p.k_2 observer) {
        // A null observer is rejected with an exception; any other observer is accepted but never
        // stored or notified.
        if (observer == null) {
            Intrinsics.checkNotNullParameter(null, "observer");
            throw null;
        }
    }

    @Override // e.p.g_2
    public void b(e.p.k_2 observer) {
        if (observer == null) {
            Intrinsics.checkNotNullParameter(null, "observer");
            throw null;
        }
    }
}
