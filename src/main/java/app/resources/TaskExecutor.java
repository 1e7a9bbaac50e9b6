/*
 * Each constant forwards submit to the TaskSubmitter it was built with; CACHEDTHREADPOOL uses the
 * shared static cached pool.
 */
package app.resources;

import java.util.concurrent.Future;

/**
 * Executors that tasks can be submitted to.
 */
public enum TaskExecutor {
	MAIN(new MainThreadExecutor()),
	CACHEDTHREADPOOL(new CachedThreadExecutor());

	private final TaskSubmitter submitter;
	TaskExecutor(TaskSubmitter submitter) { this.submitter = submitter; }
	public final Future<?> submit(Runnable task) { return submitter.submit(task); }
}
