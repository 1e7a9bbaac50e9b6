/*
 * Forwards the window insets applied to any view on to the stored CoordinatorLayout through
 * CoordinatorLayoutAccess, and returns whatever insets that call hands back.
 */
package app.resources;

import android.support.v4.view.WindowInsetsCompat;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.CoordinatorLayoutAccess;
import android.view.View;

public class CoordinatorInsetsListener implements OnApplyWindowInsetsListener
{
	final CoordinatorLayout layout;

	public CoordinatorInsetsListener(CoordinatorLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View v,
			WindowInsetsCompat insets)
	{
		return CoordinatorLayoutAccess.setWindowInsets(layout, insets);
	}

}
