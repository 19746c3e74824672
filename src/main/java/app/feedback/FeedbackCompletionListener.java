package app.feedback;

import f.e.b.i.e_2;

/**
 * Forwards completion callbacks to the wrapped listener, refusing a null reference before
 * delegating.
 */
public final class FeedbackCompletionListener implements e_2.a {
    public final e_2.a listener;

    public FeedbackCompletionListener(e_2.a listener) {
        this.listener = listener;
    }

    @Override
    public final void a(f.e.b.i.b error, e_2 databaseReference) {
        String parameterName = "databaseReference";
        if (databaseReference != null) {
            this.listener.a(error, databaseReference);
        } else {
            j.l.c.e_2.a(parameterName);
            throw null;
        }
    }
}
