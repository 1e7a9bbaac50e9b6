package app.resources;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * manages access to the Clipboard.
 */
public class TvClipboard {

	/**
	 * Lazily created singleton without synchronization; it is meant to be accessed from one
	 * thread.
	 */
	private static TvClipboard instance = null;
	final ClipboardManager clipboardManager;
	private final char separator = '\n'; // multiple text elements are seperated by new line

	public static TvClipboard getInstance() {
		if (instance == null) {
			instance = new TvClipboard();
		}
		return instance;
	}

	ClipboardTextListener listener = null;
	boolean ignoreNextChange = false;
	private final ClipboardManager.OnPrimaryClipChangedListener clipChangedListener =
			new ClipboardChangeListener(this);

	private TvClipboard() {
		clipboardManager = (ClipboardManager) ContextUtils.getSystemService2(Context.CLIPBOARD_SERVICE);
	}

	/**
	 * Gets the text content of the clipboard (if any)
	 *
	 * @return content of the clipboard or an empty string.
	 */
	public String getText() {
		String doc = "";
		ClipData cd = clipboardManager.getPrimaryClip();
		if (cd != null) {
			final int count = cd.getItemCount();
			for (int i = 0; i < count; i++) {

				CharSequence part = cd.getItemAt(i).coerceToText(ContextUtils.getContext());
				if (part.length() > 0) {
					doc += doc.isEmpty() ? part.toString() : separator + part.toString();
				}
			}
		}

		return doc;
	}

	/**
	 * Sets the text content of the clipboard
	 *
	 * @param content the content to set
	 */
	public void setText(String content) {

		// ignore the change event caused by our own update
		if (content != null && !content.equals(getText())) {
			ignoreNextChange = true;
		}

		try {
			Log2.debug("TVClipboard",
					"Setting Android Clipboard. new content length: %d",
					content != null ? content.length() : 0);

			clipboardManager.setPrimaryClip(ClipData.newPlainText("TVClipboard", content));
		}
		catch(SecurityException exc) {
			Log2.error("TVClipboard", "setText not allowed due to security exception.");
		}
		catch(IllegalStateException exc) {
			Log2.error("TVClipboard", "setText not allowed due to illegal state.");
		}
		catch(RuntimeException exc) {
			Log2.error("TVClipboard", "setText failed: " + exc.getMessage());
			TaskExecutor.MAIN.submit(new ClipboardSetTask(this, content));
		}
	}

	public void clearText() {
		setText(null);
	}

	/**
	 * Sets a clipboard change listener. Will start listening if necessary or stop listening if
	 * listener == null is given.
	 *
	 * @param listener clipboard text changed listener
	 */
	public void setListener(ClipboardTextListener listener) {
		if (listener != null) {
			this.listener = listener;
			clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
		} else {
			removeListener();
		}
	}

	/**
	 * Removes the clipboard listener
	 */
	public void removeListener() {
		clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
		this.listener = null;
	}

}
