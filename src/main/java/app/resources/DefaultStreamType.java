package app.resources;

public enum DefaultStreamType {

	/**
	 * Numeric values follow declaration order, from 0 to 8.
	 */
	UnknownStream(0),

	PrivateStream(1),

	/** Default stream type for transmitting miscellaneous data */
	DefaultStream_Misc(2),

	/** Default stream type for transmitting screen data */
	DefaultStream_Screen(3),

	/** Default stream type for transmitting audio data */
	DefaultStream_Audio(4),

	/** Default stream type for transmitting video data */
	DefaultStream_Video(5),

	/** Default stream type for transmitting chat messages */
	DefaultStream_Chat(6),

	/** Default stream type for transmitting file data */
	DefaultStream_File(7),

	/** Default stream type for transmitting VPN data */
	DefaultStream_VPN(8);

	DefaultStreamType(int value) {
		this.value = value;
	}

	final int value;

	public final int getValue() {
		return value;
	}
}
