package app.resources;

import java.util.BitSet;

/**
 * Reads and writes a bit set (e.g. the licence features of a login) in two fields of a command: a
 * legacy field that carries the low 32 bits as an int, for old partners, and a field that carries
 * the whole set as bytes (bit i is bit i%8 of byte i/8).
 */
public final class SessionBitSets {

    private SessionBitSets() {
    }

    /**
     * Writes both fields; a null set is written as an empty one.
     */
    public static void writeBitSetRange(RemoteSessionApi command, BitSet bits, ByteValued legacyField, ByteValued setField) {
        final BitSet value = bits != null ? bits : new BitSet();
        command.writeInt(legacyField, BitSetUtils.toInt(value.get(0, 32)));
        command.writeBytes(setField, BitSetUtils.toByteArray(value));
    }

    /**
     * @return The union of the bits found in both fields (a new partner sends the same low bits in
     *         both); an empty set if neither field is present.
     */
    public static BitSet readBitSetRange(RemoteSessionApi command, ByteValued legacyField, ByteValued setField) {
        final BitSet result = new BitSet();
        final IntValue legacy = command.readInt(legacyField);
        if (legacy.type > 0) {
            result.or(BitSetUtils.fromInt(legacy.value));
        }
        final ByteArrayValue set = command.readValue(setField);
        if (set.type > 0 && set.payload != null) {
            result.or(BitSetUtils.fromBytes(set.payload));
        }
        return result;
    }
}
