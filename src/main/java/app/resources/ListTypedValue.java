package app.resources;

import java.util.Collections;
import java.util.List;

/**
 * A monitor value that is a list, such as the running processes or services.
 */
public class ListTypedValue extends TypedValue2 {
	private final List<?> value;

	public ListTypedValue(final List<?> value) {
		this.value = (value == null) ? Collections.emptyList() : value;
	}

	@Override
	public Object getValue() {
		return this.value;
	}
}
