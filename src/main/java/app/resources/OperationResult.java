/*
 * Outcome of a file operation: either Ok or Error, as handed to FileListCallback.onListResult.
 */
package app.resources;

public enum OperationResult
{
	Ok, Error
}
