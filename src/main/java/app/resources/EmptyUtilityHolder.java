/*
 * Final class that declares no fields, constructors or methods.
 */
package app.resources;

public final class EmptyUtilityHolder {
}
