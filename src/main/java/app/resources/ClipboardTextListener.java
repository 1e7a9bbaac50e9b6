package app.resources;

/**
 * Callback for text changes made outside this app.
 */
public interface ClipboardTextListener
{
	/**
	 * Called when the text content of the clipboard changes
	 *
	 * @param content text content of the updated clipboard
	 */
	void onTextChanged(String content);
}
