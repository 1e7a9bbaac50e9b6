/*
 * Declares no members; being final, it cannot be subclassed.
 */
package app.resources;

public final class Constants
{
}
