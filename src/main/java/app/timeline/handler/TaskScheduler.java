/*
 * Posts runnables to the main looper, optionally grouped under a string key so pending tasks for
 * that key can be cancelled together. Each keyed post acquires a reference-counted token and uses
 * it as the message token. The token is released when the task finishes, and the map entry is
 * dropped once the count reaches zero. The empty key bypasses tokens, so those posts cannot be
 * cancelled here.
 */
package app.timeline.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class TaskScheduler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            Runnable callback = message.getCallback();
            if (callback != null) {
                callback.run();
                TaskScheduler.release((ScheduleToken) message.obj);
                return;
            }
            super.handleMessage(message);
        }
    };
    /**
     * Locked on itself at every access, because posts may come from background threads while
     * releases run on the main thread.
     */
    public static final Map<String, ScheduleToken> tokens = new HashMap();

    // Reference-counted token per key, used to cancel the key's pending callbacks.
    public static final class ScheduleToken {
        public final String key;
        public int refCount = 0;

        public ScheduleToken(String key) {
            this.key = key;
        }
    }

    public static void cancel(String key) {
        ScheduleToken token;
        synchronized (tokens) {
            token = (ScheduleToken) tokens.remove(key);
        }
        if (token != null) {
            // Clears every message posted with this token, including delayed ones. A task already
            // running still finishes and releases a token that is no longer in the map.
            mainHandler.removeCallbacksAndMessages(token);
        }
    }

    public static void post(String key, final Runnable task, long delayMillis) {
        if ("".equals(key)) {
            mainHandler.postDelayed(task, delayMillis);
        } else {
            final ScheduleToken token = acquire(key);
            mainHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        release(token);
                    }
                }
            }, token, SystemClock.uptimeMillis() + delayMillis);
        }
    }

    public static ScheduleToken acquire(String key) {
        ScheduleToken token;
        synchronized (tokens) {
            token = (ScheduleToken) tokens.get(key);
            if (token == null) {
                token = new ScheduleToken(key);
                tokens.put(key, token);
            }
            // Example: two posts under "a" raise refCount to 2, and after both run it falls to 0
            // and "a" leaves the map.
            token.refCount++;
        }
        return token;
    }

    public static void release(ScheduleToken token) {
        synchronized (tokens) {
            token.refCount--;
            if (token.refCount == 0) {
                String key = token.key;
                ScheduleToken mapVal = (ScheduleToken) tokens.remove(key);
                // If cancel removed this token and a later post created a fresh one under the same
                // key, the removed value is that newer token. It is put back so pending work under
                // the key stays cancellable.
                if (mapVal != token) {
                    tokens.put(key, mapVal);
                }
            }
        }
    }
}
