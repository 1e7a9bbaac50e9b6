package app.resources;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Runs submitted tasks on the main thread, in the order in which they were submitted.
 */
final class MainThreadExecutor implements TaskSubmitter {
	private static final Handler handler = new Handler(Looper.getMainLooper());
	MainThreadExecutor() {}
	@Override public Future<?> submit(Runnable task) {
		FutureTask<Void> future = new FutureTask<>(task, null);
		handler.post(future);
		return future;
	}
}
