/*
 * Immutable transmission settings for an outgoing stream: priority, loss tolerance, compression,
 * ordering, default enablement and required feature bits. forStreamType supplies presets that
 * ParticipantManager.registerOutgoingStreamWithId passes to the native manager.
 */
package app.resources;

public class StreamProperties {

	public final byte priority;
	public final boolean tolerateLoss;
	public final CompressionType compression;
	public final boolean ordered;
	public final boolean defaultEnabled;
	public final long requiredFeatures;

	/**
	 * Audio and screenshot streams get no compression, and the other listed types get ZLibLevel9
	 * through the two-argument constructor. Priorities are -128, -64 or 64, and every preset
	 * requires feature bit 1.
	 */
	public static StreamProperties forStreamType(StreamType aType) {
		switch (aType) {
		case StreamType_RemoteAudio:
		case StreamType_RemoteAudioControl:
			return new StreamProperties((byte) -64, false, CompressionType.Compression_None, false, false, 1L);

		case StreamType_RemoteSupport:
		case StreamType_RS_Misc:
		case StreamType_RS_Apps:
		case StreamType_RS_Processes:
		case StreamType_RS_Configuration:
		case StreamType_RS_Logs:
		case StreamType_RS_Legacy:
			return new StreamProperties((byte) -128, 1L);

		case StreamType_RS_Monitoring:
			return new StreamProperties((byte) 64, 1L);

		case StreamType_RS_Chat:
			return new StreamProperties((byte) -64, 1L);

		case StreamType_RS_Screenshot:
			return new StreamProperties((byte) 64, false, CompressionType.Compression_None, false, false, 1L);

		default:
			Log2.warning("StreamProperties", "Stream type not supported by factory.");
		}

		// Unlisted types return null after the warning; registerOutgoingStreamWithId answers that
		// with its own warning and registers nothing.
		return null;
	}

	public StreamProperties(byte priority, boolean tolerateLoss, CompressionType compression, boolean ordered, boolean defaultEnabled, long requiredFeatures) {
		this.priority = priority;
		this.tolerateLoss = tolerateLoss;
		this.compression = compression;
		this.ordered = ordered;
		this.defaultEnabled = defaultEnabled;
		this.requiredFeatures = requiredFeatures;
	}

	/** Creates stream properties with ZlibLevel9 compression, no tolerance to loss, not ordered and not enabled by default
	 */
	private StreamProperties(byte priority, long requiredFeatures) {
		this(priority, false, CompressionType.Compression_ZLibLevel9, false, false, requiredFeatures);
	}

	/**
	 * Returns a string representation of the stream properties
	 */
	@Override
	public final String toString() {
		// Calls compression.name(), so it needs a non-null compression.
		return "Req. features=" + requiredFeatures + " Priority=" + priority + " DefaultEnabled=" + defaultEnabled + " TolerateLoss=" + tolerateLoss + " Compression=" + compression.name();
	}

}
