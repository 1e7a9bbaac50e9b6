/*
 * Base activity that reports its start, resume and stop to the shared ActivityTracker, after each
 * superclass callback, and owns one ToolbarHelper.
 */
package app.resources;

import android.support.v7.app.AppCompatActivity;

public abstract class TrackedActivity extends AppCompatActivity {

    /**
     * Built during construction with this activity.
     */
    private final ToolbarHelper lifecycleHelper = new ToolbarHelper(this);

    public ToolbarHelper getLifecycleHelper() {
        return lifecycleHelper;
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityTracker.getInstance().onActivityStarted(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityTracker.getInstance().onActivityStopped(this);
    }
}
