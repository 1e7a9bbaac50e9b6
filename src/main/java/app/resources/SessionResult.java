/*
 * Session outcomes; the history file records only entries whose result is Ended.
 */
package app.resources;

public enum SessionResult {

	Unknown,
	LoginSucceeded,
	LoginFailed,
	Ended,
	Interrupted;
	
}
