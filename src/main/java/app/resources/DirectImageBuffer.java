/*
 * Frame whose pixels live in a direct little-endian NIO ByteBuffer of frameBufferSize bytes. The
 * second constructor reuses another instance's buffer and size under new geometry, so writes
 * through either one are seen by both.
 */
package app.resources;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class DirectImageBuffer extends Frame {

    private final ByteBuffer buffer;

    public DirectImageBuffer(int frameBufferSize, int width, int height, int rowBytes, int bitsPerPixel, int rotation, int layout, int operatingSystem) {
        super(frameBufferSize, width, height, rowBytes, bitsPerPixel, rotation, layout, operatingSystem);

        this.buffer = ByteBuffer.allocateDirect(frameBufferSize);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public DirectImageBuffer(DirectImageBuffer directBuffer, int width, int height, int rowBytes, int bitsPerPixel, int rotation, int layout, int operatingSystem) {
        super(directBuffer.size, width, height, rowBytes, bitsPerPixel, rotation, layout, operatingSystem);

        this.buffer = directBuffer.buffer;
    }

    /**
     * Nothing to free here: the direct buffer is reclaimed once no instance references it.
     */
    @Override
    public void release() {
        // do nothing
    }

    @Override
    public boolean isShared() {
        return false;
    }

    @Override
    public boolean isDirect() {
        return buffer.isDirect();
    }

    @Override
    public ByteBuffer getBuffer() {
        return buffer;
    }

    /**
     * Moves the position to offset and then copies all of source from there; put throws
     * BufferOverflowException if source does not fit before the limit.
     */
    @Override
    public void writeBytes(byte[] source, int offset) {
        ((Buffer) this.buffer).position(offset);
        this.buffer.put(source);
    }

}
