/*
 * An empty class with no members, state or behavior.
 */
package app.resources;

public class SessionHelper {
}
