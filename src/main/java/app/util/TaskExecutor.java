/*
 * Provides one process-wide thread pool. Its core size is twice the processor count, it grows up
 * to double that only once its 100-slot queue is full, and tasks beyond that are silently dropped.
 */
package app.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    public static TaskExecutor instance = new TaskExecutor();

    public ExecutorService executor;

    public int poolSize = 2 * Runtime.getRuntime().availableProcessors();

    public BlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(100);

    public TaskExecutor() {
        // Field initialisers run before this body, so poolSize and queue are already set; with 4
        // processors this gives 8 core and 16 maximum threads.
        int initSize = poolSize;
        int maxSize = poolSize * 2;
        ThreadPoolExecutor.DiscardPolicy handler = new ThreadPoolExecutor.DiscardPolicy();
        // A keep-alive of 0 lets threads above the core size exit as soon as they are idle.
        executor = new ThreadPoolExecutor(initSize, maxSize, 0, TimeUnit.SECONDS, queue, handler);
    }
}
