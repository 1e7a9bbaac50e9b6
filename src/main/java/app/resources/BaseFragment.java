package app.resources;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment
{
	/** The string resource formatted with the given arguments. */
	protected String getStringFormatted(int resId, Object... formatArgs)
	{
		return getResources().getString(resId, formatArgs);
	}
}
