package app.resources;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Without Google Play services on the device, eco mode is not available. */
@RunWith(RobolectricTestRunner.class)
public class FcmAvailabilityHelperTest {
    @Test
    public void noPlayServicesMeansUnavailable() {
        FcmAvailabilityHelper.checkAvailability(RuntimeEnvironment.getApplication());

        assertFalse(FcmAvailabilityHelper.isAvailable());
        assertFalse(EcoModeHelper.isEcoModeAvailable());
    }
}
