package app.resources;

import java.util.Arrays;

/**
 * A monitor value made of several longs, such as used and total bytes of a disk or of the RAM.
 */
public class LongArrayTypedValue extends TypedValue2 {
	private final long[] value;

	/**
	 * @param value The values; the array is copied, so later changes of the caller's array do not
	 *              change this value.
	 */
	public LongArrayTypedValue(final long[] value) {
		this.value = (value == null) ? new long[0] : value.clone();
	}

	public long[] getLongArray() {
		return this.value.clone();
	}

	@Override
	public Object getValue() {
		return getLongArray();
	}

	@Override
	public String toString() {
		return "LongArrayTypedValue" + Arrays.toString(this.value);
	}
}
