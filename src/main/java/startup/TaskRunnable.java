/*
 * Runs one of several fixed jobs, chosen by the type given to the constructor. Type 0 does nothing
 * and type 2 returns at once. Type 1 drops shut-down executors from ExecutorRegistry and purges
 * cancelled tasks from the rest. Any other value loads EmojiCompat inside a trace section.
 */
package startup;

import android.os.Build;

import concurrent.ExecutorRegistry;

import android.os.Trace;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import androidx.emoji2.text.EmojiCompat;

public final class TaskRunnable
        implements Runnable {

    public final int type;

    private
    void noOp() {}

    private
    void noOpAlternate() {}

    public TaskRunnable(int type) {
        this.type = type;
    }

    @Override
    public
    String toString() {
        switch (type) {
            case 0:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

    @Override
    public final
    void run() {
        switch (type) {
            case 0:
                break;
            case 1:
                // Drop executors that have shut down and purge cancelled tasks from the rest
                for (ScheduledThreadPoolExecutor executor : new ArrayList<>(ExecutorRegistry.executors.keySet())) {
                    if (executor.isShutdown()) {
                        ExecutorRegistry.executors.remove(executor);
                        continue;
                    }
                    executor.purge();
                }
                break;
            case 2:
                return;
            default:
                // endSection sits in finally, so the trace section opened here is closed even if
                // the load throws.
                try {
                    int flag = Build.VERSION.SDK_INT;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // The isConfigured check avoids calling EmojiCompat.get(), which throws when
                    // no configuration has been set.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } finally {
                    int flag = Build.VERSION.SDK_INT;
                    Trace.endSection();
                }
                return;
        }
    }
}
