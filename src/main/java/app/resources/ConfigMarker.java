package app.resources;

/**
 * Marks the enums that EventProperties stores as enum values (setEnumValue, getEnumValue).
 */
public interface ConfigMarker
{
}
