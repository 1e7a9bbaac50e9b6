/*
 * Frame whose pixels live in an anonymous MemoryFile, exposed through its file descriptor and
 * mapped address, both read via MemoryFileHelper. The second constructor shares another instance's
 * MemoryFile under new geometry, so release on any sharer closes the memory for all of them.
 */
package app.resources;

import android.os.MemoryFile;

import java.io.FileDescriptor;
import java.io.IOException;

public class SharedMemoryImageBuffer extends Frame {

    private MemoryFile memoryFile;

    public SharedMemoryImageBuffer(int frameBufferSize, int width, int height, int rowBytes, int bitsPerPixel, int rotation, int layout, int operatingSystem) throws IOException {
        super(frameBufferSize, width, height, rowBytes, bitsPerPixel, rotation, layout, operatingSystem);

        this.memoryFile = new MemoryFile(null, frameBufferSize);
        // Purging is turned off so the system cannot discard the pixel pages under memory
        // pressure.
        this.memoryFile.allowPurging(false);
    }

    public SharedMemoryImageBuffer(SharedMemoryImageBuffer sharedBuffer, int width, int height, int rowBytes, int bitsPerPixel, int rotation, int layout, int operatingSystem) {
        super(sharedBuffer.size, width, height, rowBytes, bitsPerPixel, rotation, layout, operatingSystem);

        this.memoryFile = sharedBuffer.memoryFile;
    }

    @Override
    public void release() {
        Log2.debug("SharedMemoryImageBuffer", "Releasing buffer.");

        memoryFile.close();
    }

    @Override
    public boolean isShared() {
        return true;
    }

    @Override
    public long getSharedAddress() {
        return MemoryFileHelper.getSharedMemoryAddress(memoryFile);
    }

    @Override
    public boolean isDirect() {
        return false;
    }

    public FileDescriptor getFileDescriptor() {
        return MemoryFileHelper.getFileDescriptor(memoryFile);
    }

    @Override
    public void writeBytes(byte[] source, int offset) {
        try {
            memoryFile.writeBytes(source, 0, offset, source.length);
        } catch (IOException e) {
            Log2.error("SharedMemoryImageBuffer", "Failed to write bytes.");
        }
    }

}
