package app.resources;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.lotus.connect.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build: the app's merged resources and its compiled code run under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void resourcesAndCodeRun() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Host", context.getString(R.string.app_name));
        assertEquals("s12345678", SessionIdNormalizer.normalizeSessionId("1234-5678"));
        assertEquals("12-34", SessionIdNormalizer.normalizeSessionId("12-34"));
    }
}
