package app.resources;

/**
 * Function-IDs and keys referring to processes and their properties.<br>
 *
 * Function-IDs are used for sending actions like update, delete, start, stop. (packed as flexible function params)<br>
 * Keys are used to send specific data of the module like processes list. (packed as flexible data params)
 */
public enum ProcessKey implements CodeHolder
{
    // Process list
    MP_PROCESSLIST_ALL(0),

    // Single process keys
    MP_PID(1),				    // process ID
    MP_NAME(2),				    // process name
    MP_MEMORY_USED(3),		    // memory used by process
    MP_SERVICE_COUNT(4),		// service count
    /**
     * Code 5 is skipped, so EnumLookup.fromId(ProcessKey.class, 5) throws
     * IllegalArgumentException.
     */
    MP_TYPE(6),					// process type
    MP_STARTTIME(7),			// time of start

    // Functions
    MP_FUNC_GETICON(51),		/// Icon for the process
    /**
     * Function ids start at 51, apart from the key codes 0 to 7. New process keys must stay below
     * 51.
     */
    MP_FUNC_STOPPROCESSES(52),  /// Terminate a process
    MP_FUNC_UPDATEINTERVAL(53); /// Interval to update data
    // ------------------------------------------------------------------------------
    private final int key;

    // ------------------------------------------------------------------------------
    ProcessKey(final int key)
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
