package app.resources;

import java.util.Arrays;

/**
 * A monitor value with one float per element, such as the usage of each CPU core.
 */
public class FloatArrayTypedValue extends TypedValue2 {
	private final float[] value;

	public FloatArrayTypedValue(final float[] value) {
		this.value = (value == null) ? new float[0] : value.clone();
	}

	public float[] getFloatArray() {
		return this.value.clone();
	}

	@Override
	public Object getValue() {
		return getFloatArray();
	}

	@Override
	public String toString() {
		return "FloatArrayTypedValue" + Arrays.toString(this.value);
	}
}
