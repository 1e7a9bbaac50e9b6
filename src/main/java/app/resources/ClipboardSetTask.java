/*
 * Writes plain text to the owner's clipboard as a runnable task, labelling the clip "TVClipboard".
 * A NullPointerException from the clipboard manager is taken as having no clipboard service and is
 * only logged.
 */
package app.resources;

import android.content.ClipData;

class ClipboardSetTask implements Runnable {
	final TvClipboard owner;
	final String text;
	ClipboardSetTask(TvClipboard owner, String text) {
		this.owner = owner;
		this.text = text;
	}

	@Override
	public void run() {
		try {
			Log2.debug("TVClipboard",
				"Setting Android Clipboard2. new content length: %d",
				text != null ? text.length() : 0);

			owner.clipboardManager.setPrimaryClip(
					ClipData.newPlainText("TVClipboard", text));
		} catch(NullPointerException e) {
			// there's no clipboard service / provider.
			Log2.error("TVClipboard", "setText not possible because there's no clipboard service");
		}
	}
}
