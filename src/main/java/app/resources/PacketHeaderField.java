/*
 * Packet header field keys: CommandEmpty is 0x00 and the rest count down from 0xFF to 0xF0,
 * skipping 0xF5 and 0xF4.
 */
package app.resources;

public enum PacketHeaderField implements ByteValued {
    CommandEmpty(0x00),
    CommandNumber(0xFF),
    CommandClass(0xFE),
    InterProcessDestination(0xFD),
    TeamViewerSessionID(0xFC),
    Priority(0xFB),
    ResponseToCommandNr(0xFA),
    EncryptionLevel(0xF9),
    SenderParticipantID(0xF8),
    IPCParams(0xF7),
    StreamID(0xF6),
    InterProcessSource(0xF3),
    WindowsSessionID(0xF2),
    AcknowlegeDesired(0xF1),
    ForceDefaultBehaviour(0xF0);

    private final byte value;

    PacketHeaderField(int value) {
        // Codes above 0x7F become negative bytes, so 0xFF gives -1 and 0xF0 gives -16; every
        // constant but CommandEmpty returns a negative getValue.
        this.value = (byte) value;
    }

    @Override
    public final byte getValue() {
        return value;
    }
}
