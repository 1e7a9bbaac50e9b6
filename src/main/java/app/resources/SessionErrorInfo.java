/*
 * An error result carrying a message that is empty by default and is set from a failed connect
 * status.
 */
package app.resources;

public class SessionErrorInfo extends SessionResult2 {

    public String message = "";

}
