package app.resources;

/**
 * A monitor value given as one number (battery level, battery temperature, ...).
 */
public class FloatTypedValue extends TypedValue2 {
	private final float value;

	public FloatTypedValue(final float value) {
		this.value = value;
	}

	public float getFloat() {
		return this.value;
	}

	@Override
	public Object getValue() {
		return Float.valueOf(this.value);
	}
}
