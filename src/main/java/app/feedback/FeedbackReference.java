/*
 * Opens the default Firebase Realtime Database for a context and keeps a reference to its
 * top-level "Feedback" node for later use.
 */
package app.feedback;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackReference {
    /**
     * Not assigned in this class.
     */
    public static FeedbackReference instance;
    /**
     * Creating the reference does no network work until it is read or written.
     */
    public final DatabaseReference feedbackRef;

    public FeedbackReference(Context context, DefaultConstructorMarker marker) {
        String referenceMessage = "database.getReference(FConstants.FEEDBACK)";
        String instanceMessage = "FirebaseDatabase.getInstance()";
        // The default app, made here on first use, keeps the context the database writes under.
        FirebaseApp.initializeApp(context);
        // getInstance returns the database of the default app initialized just above, so these two
        // steps must stay in this order.
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        Intrinsics.checkExpressionValueIsNotNull((Object) database, instanceMessage);
        database.getReference("Category");
        database.getReference("Version1");
        DatabaseReference reference = database.getReference("Feedback");
        Intrinsics.checkExpressionValueIsNotNull((Object) reference, referenceMessage);
        this.feedbackRef = reference;
    }
}
