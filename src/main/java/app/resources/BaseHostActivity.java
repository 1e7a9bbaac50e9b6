/*
 * Base class for host screens that gives them a centered bitmap window background when
 * applyBackground is called.
 */
package app.resources;

import com.lotus.connect.R;

public abstract class BaseHostActivity extends TrackedActivity {
    public void applyBackground() {
        getWindow().setBackgroundDrawable(new CenteredBitmapDrawable(this, R.drawable.host_background));
    }

}
