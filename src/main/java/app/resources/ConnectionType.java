/*
 * Connection kinds; ConnectionEntry stores and matches them by name.
 */
package app.resources;

public enum ConnectionType {

	Unknown,
	RemoteControl,
	FileTransfer,
	Presentation,
	Meeting;
	
}
