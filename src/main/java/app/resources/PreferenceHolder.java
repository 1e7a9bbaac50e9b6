/*
 * Keeps one process-wide SharedPreferences built from the application context, so holding it does
 * not retain an activity.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHolder {

    private static SharedPreferences sharedPreferences = null;

    public static void initialize(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * Returns null until initialize has run.
     */
    public static SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

}
