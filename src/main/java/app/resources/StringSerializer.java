package app.resources;

import java.nio.ByteBuffer;

public class StringSerializer implements Deserializer, Serializer<String> {
    @Override
    public Object deserialize(ByteBuffer buf, int len) {
        return deserializeString(buf, len);
    }

    StringSerializer() {
    }

    public final byte[] serialize(String str) {
        return HelperFunctions.stringToUtf16LeBytes(str + "\u0000");
    }

    public final String deserializeString(ByteBuffer buf, int len) {
        String res = null;
        int rem = buf.remaining();
        if (len <= rem) {
            byte[] buffer = new byte[len];
            buf.get(buffer);
            res = HelperFunctions.bytesToUtf16LeString(buffer);
            // strip a single trailing terminator
            if (res.length() > 0 && res.charAt(res.length() - 1) == '\u0000') {
                res = res.substring(0, res.length() - 1);
            }
        } else {
            Log2.error("StringDeserializer", "invalid length=" + len + "(remaining length= " + rem + ")");
        }
        return res;
    }
}
