/*
 * Hands tasks to one static cached thread pool shared by all instances; the pool creates threads
 * on demand and reuses idle ones.
 */
package app.resources;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

final class CachedThreadExecutor implements TaskSubmitter {
	private static final ExecutorService executor = Executors.newCachedThreadPool();
	CachedThreadExecutor() {}
	@Override public Future<?> submit(Runnable task) { return executor.submit(task); }
}
