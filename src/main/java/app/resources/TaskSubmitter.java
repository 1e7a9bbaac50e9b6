/*
 * The contract each TaskExecutor constant delegates to: submit a Runnable and get back its Future.
 */
package app.resources;

import java.util.concurrent.Future;

interface TaskSubmitter {
	Future<?> submit(Runnable task);
}
