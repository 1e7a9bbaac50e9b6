package app.resources;

import java.util.Arrays;

/**
 * A monitor value with one int per element, such as the frequency of each CPU core.
 */
public class IntArrayTypedValue extends TypedValue2 {
	private final int[] value;

	public IntArrayTypedValue(final int[] value) {
		this.value = (value == null) ? new int[0] : value.clone();
	}

	public int[] getIntArray() {
		return this.value.clone();
	}

	@Override
	public Object getValue() {
		return getIntArray();
	}

	@Override
	public String toString() {
		return "IntArrayTypedValue" + Arrays.toString(this.value);
	}
}
