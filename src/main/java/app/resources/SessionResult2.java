/*
 * An empty abstract base for session result types such as SessionErrorInfo.
 */
package app.resources;

public abstract class SessionResult2 {
}
