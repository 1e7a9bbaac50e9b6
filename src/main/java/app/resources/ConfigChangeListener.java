package app.resources;

import java.util.Map;

/**
 * Notified with the full current config map on every change.
 */
public interface ConfigChangeListener
{
	/**
	 * Informs the application about config changes.
	 *
	 * @param config the current config
	 */
	void onConfigChanged(Map<String, String> config);
}
