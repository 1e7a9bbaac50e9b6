package app.resources;

//------------------------------------------------------------------------------
/**
 * State of a connection, reported to the command consumers.
 */
public enum ConnectionState4
{
	/** initial state         */	Unknown(0),
	/** connection ok         */	Ok(1),
	/** connection error      */	Error(2),
	/** disconnect            */	Disconnected(3),
	/** closed by user        */	ClosedByUser(4),
	/** session timeout       */	SessionTimeout(5),
	/** connect timeout       */	ConnectTimeout(6),
	/** view screen denied    */	ViewScreenDenied(7),
	/**	peer is in read only mode */	ReadOnly (8)
	;

	// ------------------------------------------------------------------------------
	private final int value;

	// ------------------------------------------------------------------------------
	private ConnectionState4( final int value )
	{
		// Values 0 to 8 follow declaration order, so they equal ordinal() only while entries keep
		// their current order and none are inserted.
		this.value = value;
	}
}
