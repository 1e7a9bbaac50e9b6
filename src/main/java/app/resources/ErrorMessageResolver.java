package app.resources;

import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.lotus.connect.R;

/**
 * The text to show for an error: its own message, or the generic server error text when it has
 * none.
 */
public final class ErrorMessageResolver {
    private ErrorMessageResolver() {
    }

    public static String getMessage(ErrorCode errorCode) {
        String message = errorCode.GetErrorMessage();
        if (HelperFunctions.isNullOrEmpty(message)) {
            return ContextUtils.getContext().getString(R.string.tv_IDS_BUDDY_SERVERERROR_1);
        }
        return message;
    }
}
