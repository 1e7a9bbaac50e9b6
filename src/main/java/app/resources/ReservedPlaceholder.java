/*
 * Public class with no declared fields, constructors or methods.
 */
package app.resources;

public class ReservedPlaceholder {
}
