// Stands in for the native core's SWIG module class BackendFactoryAndroid (tvmodellocator): it
// makes the GUI backend once per process (the backend root with its account and client
// connector) and the frontend dispatcher, which runs the backend's work for the UI on the main
// thread.
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class BackendFactoryAndroid {

  private static IBackendRootAndroid backendRoot;
  private static Executor frontendDispatcher;

  public static synchronized IBackendRootAndroid GetBackendRootAndroid() {
    if (backendRoot == null)
      backendRoot = new IBackendRootAndroid();
    return backendRoot;
  }

  public static ClientConnectorAndroid GetClientConnector() {
    return GetBackendRootAndroid().GetClientConnectorAndroid();
  }

  /**
   * Made on first use; work posted from the main thread runs at once, from other threads it is
   * queued on the main looper.
   */
  public static synchronized Executor GetFrontendDispatcher() {
    if (frontendDispatcher == null) {
      final Handler mainHandler = new Handler(Looper.getMainLooper());
      frontendDispatcher = new Executor() {
        @Override
        public void execute(Runnable command) {
          if (Looper.myLooper() == Looper.getMainLooper())
            command.run();
          else
            mainHandler.post(command);
        }
      };
    }
    return frontendDispatcher;
  }
}
