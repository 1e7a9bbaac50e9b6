package app.resources;

/**
 * The commercial-use warning that the partner's connection announces: none known, none, or a
 * warning to show.
 */
public enum CommercialUseWarning {
	Undefined(-1),
	None(0),
	Show(1);

	private final int code;

	CommercialUseWarning(int code) {
		this.code = code;
	}

	public static CommercialUseWarning fromCode(int code) {
		for (CommercialUseWarning warning : values()) {
			if (warning.code == code) {
				return warning;
			}
		}
		return Undefined;
	}
}
