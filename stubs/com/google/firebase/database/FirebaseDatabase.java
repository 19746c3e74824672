// Stand-in for Firebase Realtime Database (com.google.firebase.database): a local database that
// appends every value written, as one JSON line, to the file "firebase-database.jsonl" in the app's
// files dir instead of syncing with a server.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseDatabase {

    static final String FILE_NAME = "firebase-database.jsonl";

    private static FirebaseDatabase instance;

    private final FirebaseApp app;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
    }

    /** The database of the default FirebaseApp (see FirebaseApp.initializeApp). */
    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    /** A reference to the location at path, e.g. "Feedback"; '.', '#', '$', '[' and ']' are refused. */
    public DatabaseReference getReference(String path) {
        for (int i = 0; i < path.length(); i++) {
            if (".#$[]".indexOf(path.charAt(i)) >= 0) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
        return new DatabaseReference(this, path);
    }

    File file() {
        return new File(app.getApplicationContext().getFilesDir(), FILE_NAME);
    }
}
