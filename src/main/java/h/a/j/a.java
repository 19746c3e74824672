/*
 * A static initializer builds four Callable objects, checks each for null with h.a.h.b.b.a and
 * passes it to t.a, keeping only the result for c in a_5. Each Callable returns a static field of
 * its own holder class.
 */
package h.a.j;

import e.y.t;

import h.a.h.g.i_2;
import h.a.h.g.j_2;

import java.util.concurrent.Callable;

public final class a {
    public static final h.a.d a_5;

    static {
        h_2 hCallable = new h_2();
        h.a.h.b.b.a(hCallable, "Scheduler Callable can't be null");
        t.a(hCallable);
        b bCallable = new b();
        h.a.h.b.b.a(bCallable, "Scheduler Callable can't be null");
        t.a(bCallable);
        c cCallable = new c();
        h.a.h.b.b.a(cCallable, "Scheduler Callable can't be null");
        a_5 = t.a(cCallable);
        // Reads the shared j_2 instance so that it is initialised.
        j_2 instance = j_2.a;
        // Like the three before it, this result from t.a is discarded.
        f_2 fCallable = new f_2();
        h.a.h.b.b.a(fCallable, "Scheduler Callable can't be null");
        t.a(fCallable);
    }

    public static final class b implements Callable {
        @Override
        public Object call() {
            return a_2.a;
        }
    }

    public static final class h_2 implements Callable {
        @Override
        public Object call() {
            return g_2.a;
        }
    }

    public static final class f_2 implements Callable {
        @Override
        public Object call() {
            return e_2.a;
        }
    }

    public static final class c implements Callable {
        @Override
        public Object call() {
            return d.a;
        }
    }

    /**
     * Java initializes a holder class on the first access to its field, so new h.a.h.g.c() runs
     * only when e_2.a is first read, as in f_2.call().
     */
    public static final class e_2 {
        public static final h.a.d a = new h.a.h.g.c();
    }

    public static final class d {
        public static final h.a.d a = new h.a.h.g.b();
    }

    public static final class a_2 {
        public static final h.a.d a = new h.a.h.g.a();
    }

    public static final class g_2 {
        public static final h.a.d a = new i_2();
    }
}
