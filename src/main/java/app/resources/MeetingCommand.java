/*
 * An interface that adds nothing to RemoteSessionApi. MeetingCommandImpl implements it.
 */
package app.resources;

public abstract interface MeetingCommand
  extends RemoteSessionApi
{}
