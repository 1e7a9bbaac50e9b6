/*
 * Maps each compression mode to a fixed integer code, 0 to 8 in declaration order, which getValue
 * hands to native stream registration.
 */
package app.resources;

public enum CompressionType {
	Compression_Undefined(0),
	Compression_None(1),
	Compression_ZLibLevel9(2),
	Compression_ZLibLevel6(3),
	Compression_ZLibLevel3(4),
	Compression_ZLibLevel3RLE(5),
	Compression_ZLibLevel1(6),
	Compression_ZLibLevel1RLE(7),
	Compression_ZLibLevel0(8);

	CompressionType(int value) {
		this.value = value;
	}

	final int value;

	public final int getValue() {
		return value;
	}
}
