package app.resources;

import com.ixnevan.commonviewmodel.swig.ErrorCategory;
import com.ixnevan.commonviewmodel.swig.ErrorCode;

//------------------------------------------------------------------------------
public class ErrorMessages
{
	/**
	 * Returns the message of a buddy error, otherwise a generic server error text.
	 */
	public static String getErrorText(ErrorCode aError)
	{
		String result;

		// Only buddy errors show their own message. Every other category gets the same generic
		// server error text.
		if (aError.GetErrorCategory() == ErrorCategory.BuddyErrorCategory)
		{
			result = aError.GetErrorMessage();
		} else
		{
			result = ContextUtils.getString2(StringIds3.tv_IDS_BUDDY_SERVERERROR_1);
		}

		return result;
	}
}
