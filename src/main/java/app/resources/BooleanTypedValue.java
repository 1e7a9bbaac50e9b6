package app.resources;

/**
 * A monitor value that is on or off (Wi-Fi enabled, charging, disk mounted, ...).
 */
public class BooleanTypedValue extends TypedValue2 {
	private final boolean value;

	public BooleanTypedValue(final boolean value) {
		this.value = value;
	}

	public boolean getBoolean() {
		return this.value;
	}

	@Override
	public Object getValue() {
		return Boolean.valueOf(this.value);
	}
}
