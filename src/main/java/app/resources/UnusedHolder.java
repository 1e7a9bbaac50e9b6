package app.resources;

/**
 * Has no members.
 */
public final class UnusedHolder
{
}
