/*
 * Converts between java.util.BitSet and int or byte values in little-endian bit order: BitSet
 * index i maps to bit i of an int, or to bit i % 8 of byte i / 8.
 */
package app.resources;

import java.util.BitSet;

public class BitSetUtils {
    public static int toInt(BitSet bits) {
        int value = 0;
        int ival = 1; // hold the value of the ith bit

        // Only indexes 0 to 31 can reach the result, because ival has shifted out to 0 by index
        // 32; for bits {0, 2}, length is 3 and value becomes 1 | 4 = 5.
        for (int i = 0; i <= Math.min(32, bits.length()); i++) {
            if (bits.get(i))
                value |= ival;
            ival <<= 1; // bitshift ival to the next bit
        }

        return value;
    }

    public static byte[] toByteArray(BitSet bits) {
        // An empty BitSet still yields one zero byte, because (0 - 1) / 8 truncates to 0; a length
        // of 9 gives 2 bytes.
        byte[] bytes = new byte[(bits.length() -1) / 8 + 1];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) toInt(bits.get(i * 8, (i + 1) * 8));
            bytes[i] &= 0xFF;
        }
        return bytes;
    }

    public static BitSet fromInt(int value) {
        BitSet bits = new BitSet();
        int i = 0;
        while (value != 0) {
            if ((value & 1) != 0)
                bits.set(i);
            ++i;
            // The unsigned shift lets negative values finish after 32 steps instead of repeating
            // the sign bit forever.
            value >>>= 1;
        }

        return bits;
    }

    public static BitSet fromBytes(byte[] bytes) {
        BitSet bits = new BitSet();
        for (int i = 0; i < bytes.length; i++) {
            int offset = i * 8;
            byte b = bytes[i];
            for (int j = 0; j < 8; ++j) {
                bits.set(offset + j, ((1 << j) & b) != 0);
            }
        }
        return bits;
    }
}
