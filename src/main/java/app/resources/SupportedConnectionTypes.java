package app.resources;

import java.util.BitSet;

/**
 * Reads the remote-support connection types a partner supports (SessionParameter
 * RSSupportedConnectionTypes): a bit set whose bit indexes are the type values, sent as an int or
 * as bytes.
 */
public final class SupportedConnectionTypes {

    private SupportedConnectionTypes() {
    }

    /**
     * Replaces the content of target with the partner's types; target is left empty when the
     * field is missing.
     */
    public static void readSupportedConnectionTypes(RemoteSessionApi command, BitSet target) {
        target.clear();
        final IntValue asInt = command.readInt(SessionParameter.RSSupportedConnectionTypes);
        if (asInt.type > 0) {
            target.or(BitSetUtils.fromInt(asInt.value));
            return;
        }
        final ByteArrayValue asBytes = command.readValue(SessionParameter.RSSupportedConnectionTypes);
        if (asBytes.type > 0 && asBytes.payload != null) {
            target.or(BitSetUtils.fromBytes(asBytes.payload));
        }
    }
}
