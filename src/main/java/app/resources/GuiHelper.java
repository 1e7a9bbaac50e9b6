/*
 * Static UI helpers: hide the soft keyboard for the first EditText in a view tree, and send the
 * user to the home screen.
 */
package app.resources;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class GuiHelper
{
	/**
	 * Searches depth-first in child order. Returns true at the first EditText, directly or in a
	 * nested group, whose keyboard hide succeeds. Returns false if none succeeds, and also for a
	 * null group.
	 */
	public static boolean hideKeyboardInGroup(ViewGroup viewgroup)
	{
		boolean flag;

		flag = false;
		if(viewgroup == null)
		{
			Log2.error("GUIHelperFuncs", "hideSoftkeyboard(): can't hide - viewgroup is null!");
		} else
		{
			for(int i = 0; i < viewgroup.getChildCount(); i++)
			{
				View childview = viewgroup.getChildAt(i);
				if(childview instanceof EditText)
				{
					if(hideKeyboard((EditText)childview))
					{
						return true;
					}
				} else
				if((childview instanceof ViewGroup) && hideKeyboardInGroup((ViewGroup)childview))
				{
					return true;
				}
			}
		}
		return flag;
	}

	public static boolean hideKeyboard(EditText edittext)
	{
		boolean flag;
		if(edittext == null)
		{
			Log2.error("GUIHelperFuncs", "hideSoftkeyboard(): can't hide - edittext is null!");
			flag = false;
		} else
		{
			// Passes back hideSoftInputFromWindow's result for this field's window, with no extra
			// flags.
			flag = ((InputMethodManager)edittext.getContext().getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(edittext.getWindowToken(), 0);
		}
		return flag;
	}

	public static boolean goToHomeScreen(Context context)
	{
		boolean flag;

		// A MAIN intent with the HOME category opens the launcher. The method returns false when
		// no activity handles it.
		Intent intent = new Intent("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.HOME");
		try
		{
			context.startActivity(intent);
			flag = true;
		} catch(ActivityNotFoundException e)
		{
			flag = false;
		}
		return flag;
	}
}
