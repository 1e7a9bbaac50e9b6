/*
 * Callback with two notifications: one passing a changed View, one passing a new int value.
 */
package app.resources;

import android.view.View;

public interface ViewStateListener
{

    void onViewChanged(View v);

    void onValueChanged(int value);
}
