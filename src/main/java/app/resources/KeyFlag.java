/*
 * Key event flag codes, each stored as a byte.
 */
package app.resources;

public enum KeyFlag implements ByteValued {
    Virtual(0x00),
    Unicode(0x01),
    Released(0x02),
    Extended(0x04),
    /**
     * 0x05 equals Unicode | Extended, and NumlockActive 0x07 overlaps three codes, so these codes
     * are not independent bits.
     */
    ResetKeyboard(0x05),
    NumlockActive(0x07),
    LeftRightVirtual(0x08);

    private final byte value;

    KeyFlag(int i) {
        value = (byte) i;
    }

    @Override
    public final byte getValue() {
        return value;
    }
}
