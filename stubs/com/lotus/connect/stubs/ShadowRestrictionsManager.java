// Stands in for the device's managed-configuration store behind RestrictionsManager (a Robolectric
// shadow): like a device without an EMM, it holds an empty set of app restrictions until an EMM
// (a run or a test) sets them.
package com.lotus.connect.stubs;

import android.content.RestrictionsManager;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RestrictionsManager.class)
public class ShadowRestrictionsManager {
    private static Bundle restrictions = new Bundle();

    /** The EMM's side: sets the app restrictions that the app reads next. */
    public static void setRestrictions(Bundle bundle) {
        restrictions = bundle == null ? new Bundle() : bundle;
    }

    @Implementation
    protected Bundle getApplicationRestrictions() {
        return new Bundle(restrictions);
    }
}
