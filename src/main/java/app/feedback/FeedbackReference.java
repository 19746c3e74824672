package app.feedback;

import android.content.Context;

import f.e.b.c;
import f.e.b.i.e_2;
import f.e.b.i.h_2;

import j.l.c.d;

public final class FeedbackReference {
    public static FeedbackReference instance;
    public final e_2 feedbackRef;

    public FeedbackReference(Context context, d marker) {
        String referenceMessage = "database.getReference(FConstants.FEEDBACK)";
        c firebaseApp = c.e();
        String instanceMessage = "FirebaseDatabase.getInstance()";
        // Without a default app no database can be obtained, so construction fails here with a
        // clear message.
        if (firebaseApp == null) {
            throw new f.e.b.i.c("You must call FirebaseApp.initialize() first.");
        }
        firebaseApp.a();
        h_2 database = h_2.a(firebaseApp, firebaseApp.c_3.c);
        j.l.c.e_2.a((Object) database, instanceMessage);
        database.a("Category");
        database.a("Version1");
        // Only the "Feedback" reference is kept; the two earlier lookups' results are discarded.
        e_2 reference = database.a("Feedback");
        j.l.c.e_2.a((Object) reference, referenceMessage);
        this.feedbackRef = reference;
    }
}
