/*
 * Numeric codes for connection modes, read through getValue. The deprecated entries keep codes 2
 * to 4, so the codes still run from 0 to 10 with no gaps.
 */
package app.resources;

// ------------------------------------------------------------------------------
public enum ConnectionMode
{
	CM_Unknown(0),
	RemoteControl(1),
	@Deprecated
	RemoteControl_Limited(2),
	@Deprecated
	RemoteControl_Full(3),
	@Deprecated
	Presentation(4),
	Filetransfer(5),
	VPN(6),
	SessionPlayer(7),
	Incoming_Presentation(8),
	Meeting(9),
	RemoteSupport(10);

	// ------------------------------------------------------------------------------
	private final int value;

	// ------------------------------------------------------------------------------
	ConnectionMode( final int value )
	{
		this.value = value;
	}

	// ------------------------------------------------------------------------------
	public final int getValue()
	{
		return value;
	}
}
