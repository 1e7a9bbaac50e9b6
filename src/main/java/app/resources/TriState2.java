/*
 * A yes-or-no answer that can also be Unknown when it is not yet known.
 */
package app.resources;

public enum TriState2 {
    Unknown,
    Yes,
    No
}
