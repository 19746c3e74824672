package app.timeline.handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Background half of the timeline scheduling (TaskScheduler is the main-thread half): runs
 * frame-extraction tasks off the main thread and cancels them by id.
 */
public final class ThumbnailScheduler {
    // Daemon threads, so a pending extraction never keeps the process alive.
    private static final ThreadFactory threadFactory = runnable -> {
        Thread thread = new Thread(runnable, "timeline-frames");
        thread.setDaemon(true);
        return thread;
    };
    // Tasks with an empty serial run side by side; tasks with a serial run one after another.
    private static final ScheduledExecutorService pool =
            Executors.newScheduledThreadPool(2, threadFactory);
    private static final ScheduledExecutorService serialPool =
            Executors.newSingleThreadScheduledExecutor(threadFactory);
    private static final List<BaseTimelineTask> pending = new ArrayList<>();

    private ThumbnailScheduler() {
    }

    /** A unit of background work, cancelled by id, started after delayMillis. */
    public abstract static class BaseTimelineTask implements Runnable {
        public final String id;
        public final long delayMillis;
        public final String serial;
        Future<?> future;

        public BaseTimelineTask(String id, long delayMillis, String serial) {
            this.id = id;
            this.delayMillis = delayMillis;
            this.serial = serial;
        }

        public abstract void extractFrames();

        @Override
        public final void run() {
            try {
                extractFrames();
            } finally {
                synchronized (pending) {
                    pending.remove(this);
                }
            }
        }
    }

    public static void schedule(BaseTimelineTask task) {
        ScheduledExecutorService executor = "".equals(task.serial) ? pool : serialPool;
        synchronized (pending) {
            pending.add(task);
            task.future = executor.schedule(task, task.delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    /** Cancels every pending or running task with this id; mayInterrupt interrupts running ones. */
    public static void cancel(String id, boolean mayInterrupt) {
        synchronized (pending) {
            Iterator<BaseTimelineTask> iterator = pending.iterator();
            while (iterator.hasNext()) {
                BaseTimelineTask task = iterator.next();
                if (id.equals(task.id)) {
                    task.future.cancel(mayInterrupt);
                    iterator.remove();
                }
            }
        }
    }
}
