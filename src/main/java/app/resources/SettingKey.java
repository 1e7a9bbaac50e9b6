/*
 * Common contract for setting enums: each key exposes the property name string it maps to.
 */
package app.resources;

public interface SettingKey {
	String getPropertyName();
}
