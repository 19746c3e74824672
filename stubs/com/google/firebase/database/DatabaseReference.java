// Stand-in for Firebase Realtime Database (com.google.firebase.database): a location in the local
// database. setValue appends {"path": ..., "value": ...} (Gson) as one line to the database file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

public class DatabaseReference {

    /** Hears, on the main thread, whether a write was stored: error is null when it was. */
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private static final Object fileLock = new Object();
    private static final AtomicLong pushCount = new AtomicLong();

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** A child location under a new key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        String key = String.format("-%011x%05x", System.currentTimeMillis(), pushCount.incrementAndGet() & 0xfffff);
        return new DatabaseReference(database, path + "/" + key);
    }

    /** Stores value at this location, then tells the listener (which may be null). */
    public void setValue(Object value, final CompletionListener listener) {
        Gson gson = new Gson();
        JsonObject line = new JsonObject();
        line.addProperty("path", path);
        line.add("value", gson.toJsonTree(value));
        DatabaseError error = null;
        synchronized (fileLock) {
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(database.file(), true), StandardCharsets.UTF_8)) {
                writer.write(gson.toJson(line));
                writer.write('\n');
            } catch (IOException e) {
                error = DatabaseError.fromException(e);
            }
        }
        if (listener != null) {
            final DatabaseError result = error;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(result, DatabaseReference.this);
                }
            });
        }
    }

    @Override
    public String toString() {
        return path;
    }
}
