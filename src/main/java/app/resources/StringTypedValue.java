package app.resources;

/**
 * A monitor value given as text (IP address, SSID, MAC address, a file path, ...).
 */
public class StringTypedValue extends TypedValue2 {
	private final String value;

	/**
	 * @param value The text; null is kept as the empty string so that comparisons never fail.
	 */
	public StringTypedValue(final String value) {
		this.value = (value == null) ? "" : value;
	}

	public String getString() {
		return this.value;
	}

	@Override
	public Object getValue() {
		return this.value;
	}
}
