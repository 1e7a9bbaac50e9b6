/*
 * Reacts to primary clip changes on the owner's clipboard. Empty text is skipped, and a change the
 * owner flagged as its own write only clears that flag once. Any other change is logged and
 * forwarded to the owner's listener if one is set.
 */
package app.resources;

import android.content.ClipboardManager;

class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

	final TvClipboard owner;
	ClipboardChangeListener(TvClipboard owner) { this.owner = owner; }

	@Override
	public void onPrimaryClipChanged() {
		// ignore empty
		if (!owner.getText().isEmpty()) {
			// only accept outside changes
			if (owner.ignoreNextChange) {
				owner.ignoreNextChange = false;
			}
			else {
				Log2.debug("TVClipboard",
						"Android Clipboard content changed. new content length: %d",
						owner.getText().length());
				if (owner.listener != null) {
					owner.listener.onTextChanged(owner.getText());
				}
			}
		}
	}
}
