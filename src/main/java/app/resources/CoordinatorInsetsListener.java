package app.resources;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

/**
 * Passes window insets on to the coordinator layout.
 */
public class CoordinatorInsetsListener implements WindowInsetsListener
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
		return layout.a(insets);
	}

}
