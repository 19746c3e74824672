/*
 * Wraps a Firebase Database completion listener and forwards each write result to it.
 */
package app.feedback;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCompletionListener implements DatabaseReference.CompletionListener {
    public final DatabaseReference.CompletionListener listener;

    public FeedbackCompletionListener(DatabaseReference.CompletionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete(DatabaseError error, DatabaseReference databaseReference) {
        String parameterName = "databaseReference";
        // The error is passed on as given (null on success), but a null reference throws a
        // NullPointerException instead of being forwarded.
        if (databaseReference != null) {
            this.listener.onComplete(error, databaseReference);
        } else {
            Intrinsics.checkNotNullParameter(databaseReference, parameterName);
            throw null;
        }
    }
}
