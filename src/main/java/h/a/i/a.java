/*
 * Holds a single upstream b in an atomic reference: a(b) accepts only the first one, and a()
 * passes the reference to h.a.h.a.b.a.
 */
package h.a.i;

import e.y.t;

import h.a.c;
import h.a.f.b;

import java.util.concurrent.atomic.AtomicReference;

public abstract class a<T> implements c<T>, b {
    public final AtomicReference<b> e_3 = new AtomicReference<>();

    /**
     * Releases the underlying disposable if any.
     */
    @Override
    public final void a() {
        h.a.h.a.b.a(e_3);
    }

    @Override
    public final void a(b next) {
        AtomicReference<b> upstream = this.e_3;
        Class type = getClass();
        h.a.h.b.b.a(next, "next is null");
        // compareAndSet lets exactly one value in, even across threads. A later value has its a()
        // called, and unless the slot holds h.a.h.a.b.DISPOSED, an h.a.g.c naming the concrete
        // subclass is passed to t.a.
        if (!upstream.compareAndSet(null, next)) {
            next.a();
            if (upstream.get() != h.a.h.a.b.DISPOSED) {
                String name = type.getName();
                t.a(new h.a.g.c("It is not allowed to subscribe with a(n) " + name
                        + " multiple times. Please create a fresh instance of " + name
                        + " and subscribe that to the target source instead."));
            }
        }
    }
}
