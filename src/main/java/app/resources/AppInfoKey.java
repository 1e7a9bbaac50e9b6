package app.resources;

/**
 * Function-IDs and keys referring to apps and their properties.<br><br>
 *
 * Function-IDs are used for sending actions like update, delete, start, stop. (packed as flexible function params)<br>
 * Keys are used to send specific data of the module like apps list, uninstall, etc. (packed as flexible data params)
 */
public enum AppInfoKey implements CodeHolder
{
	// General keys

	MA_NAME(1),
	/**
	 * Data keys 1 to 9 are contiguous. Function ids start at 51, so new data keys must stay below
	 * 51 to avoid a clash.
	 */
	MA_INSTALL_DATE(2),
    MA_UPDATE_DATE(3),
    MA_VERSION_CODE(4),
    MA_VERSION_NAME(5),
    MA_SIZE(6),
    MA_CODE_SIZE(7),
    MA_DATA_SIZE(8),
    MA_CACHE_SIZE(9),

    // Functions
    MA_FUNC_GETICON(51),
    /**
     * Function ids 51 to 53 resolve through EnumLookup like data keys. Any other code throws
     * IllegalArgumentException.
     */
    MA_FUNC_INSTALL_APP(52),
    MA_FUNC_REMOVE_APPS(53);

	// ------------------------------------------------------------------------------
	private final int key;

	// ------------------------------------------------------------------------------
	AppInfoKey(final int key)
	{
		this.key = key;
	}

	// ------------------------------------------------------------------------------
	@Override
	public final int getCode()
	{
		return key;
	}
}
