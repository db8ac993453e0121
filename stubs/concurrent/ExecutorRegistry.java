// Stand-in for a scheduler library's internal registry of its scheduled executors, which
// startup/TaskRunnable (type 1) walks to drop the shut-down ones and purge the rest.
package concurrent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorRegistry {
    public static final Map<ScheduledThreadPoolExecutor, Object> executors = new ConcurrentHashMap<>();

    private ExecutorRegistry() {}
}
