/*
 * Passes each ReLinker library-loading message to the Android debug log under the tag ReLinker.
 */
package app.resources;

import com.getkeepsafe.relinker.ReLinker;

import android.util.Log;

class ReLinkerLogger implements ReLinker.Logger {

    final BaseApplication application;

    ReLinkerLogger(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void log(String message) {
        Log.d("ReLinker", message);
    }
}
