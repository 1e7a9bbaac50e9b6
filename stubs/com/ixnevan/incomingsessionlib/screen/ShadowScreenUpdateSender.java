// Robolectric shadow standing in for the native core's screen update encoder behind
// ScreenUpdateSender (its jni* methods): the core compresses each grabbed frame and sends it on the
// screen stream. Here each frame is recorded (count, geometry, the bytes of a direct buffer) so a
// run or a test can see which frames arrived, and the end of the send is reported back through
// onUpdateFinished on another thread, as the core does.
package com.ixnevan.incomingsessionlib.screen;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ScreenUpdateSender.class)
public class ShadowScreenUpdateSender {

    /** Frames a sender may have sent that the subscriber has not confirmed yet. */
    public static final int MAX_UNCONFIRMED_FRAMES = 1;

    /** One frame as the encoder got it. */
    public static final class SentFrame {
        public final int width;
        public final int height;
        public final int rowStride;
        public final int bitsPerPixel;
        public final long timestamp;
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;
        public final int jpegQuality;
        public final int flags;
        /** Address of a shared buffer, or 0 for a direct buffer. */
        public final long bufferAddress;
        /** Copy of a direct buffer's rows (from its start, as the core reads its address), or null. */
        public final byte[] pixels;

        SentFrame(int width, int height, int rowStride, int bitsPerPixel, long timestamp, int left, int top,
                  int right, int bottom, int jpegQuality, int flags, long bufferAddress, byte[] pixels) {
            this.width = width;
            this.height = height;
            this.rowStride = rowStride;
            this.bitsPerPixel = bitsPerPixel;
            this.timestamp = timestamp;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.jpegQuality = jpegQuality;
            this.flags = flags;
            this.bufferAddress = bufferAddress;
            this.pixels = pixels;
        }
    }

    /** State of one native encoder. */
    public static final class Encoder {
        public final int monitorId;
        public final int sessionId;
        public final long dynGateId;
        final ScreenUpdateSender owner;
        public int streamId;
        public long streamFlags;
        public int connectivityLevel;
        public long bandwidthKb;
        public int qualityMode;
        public int bitDepth;
        public int jpegQuality;
        public int framesSent;
        public int framesConfirmed;
        public long lastConfirmedUpdateId;
        public long lastDataCacheId;
        public SentFrame lastFrame;
        public boolean released;

        Encoder(ScreenUpdateSender owner, int monitorId, int sessionId, long dynGateId) {
            this.owner = owner;
            this.monitorId = monitorId;
            this.sessionId = sessionId;
            this.dynGateId = dynGateId;
        }
    }

    private static final Map<Long, Encoder> encoders = new HashMap<>();
    private static long nextHandle = 1;
    private static int totalFrames;
    private static SentFrame lastFrameOfAll;
    private static final ExecutorService completions = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ScreenUpdateSender-native");
        t.setDaemon(true);
        return t;
    });

    /** @return The encoder behind a handle, or null. */
    public static synchronized Encoder getEncoder(long handle) {
        return encoders.get(handle);
    }

    /** @return The most recently created encoder that is not released, or null. */
    public static synchronized Encoder getCurrentEncoder() {
        Encoder current = null;
        long newest = 0;
        for (Map.Entry<Long, Encoder> e : encoders.entrySet()) {
            if (!e.getValue().released && e.getKey() > newest) {
                newest = e.getKey();
                current = e.getValue();
            }
        }
        return current;
    }

    /** @return Frames sent by all encoders since the last reset. */
    public static synchronized int getTotalFramesSent() {
        return totalFrames;
    }

    /** @return The last frame any encoder sent, or null. */
    public static synchronized SentFrame getLastFrame() {
        return lastFrameOfAll;
    }

    /** Forgets all encoders and frames (for a new test). */
    public static synchronized void reset() {
        encoders.clear();
        totalFrames = 0;
        lastFrameOfAll = null;
    }

    @Implementation
    protected static boolean jniInit() {
        return true;
    }

    @Implementation
    protected static synchronized long jniCreate(ScreenUpdateSender object, int monitorID, int sessionID, long dynGateID) {
        long handle = nextHandle++;
        encoders.put(handle, new Encoder(object, monitorID, sessionID, dynGateID));
        return handle;
    }

    @Implementation
    protected static synchronized void jniRelease(long pointer) {
        Encoder encoder = encoders.get(pointer);
        if (encoder != null) {
            encoder.released = true;
        }
    }

    @Implementation
    protected static synchronized void jniSetStreamInfo(long nativePointer, int streamID, long flags) {
        Encoder encoder = live(nativePointer);
        if (encoder != null) {
            encoder.streamId = streamID;
            encoder.streamFlags = flags;
        }
    }

    @Implementation
    protected static synchronized void jniReceivedUpdateReceived(long pointer, long id) {
        Encoder encoder = live(pointer);
        if (encoder != null) {
            encoder.lastConfirmedUpdateId = id;
            if (encoder.framesConfirmed < encoder.framesSent) {
                encoder.framesConfirmed++;
            }
        }
    }

    @Implementation
    protected static synchronized void jniReceivedDataCache(long pointer, long id) {
        Encoder encoder = live(pointer);
        if (encoder != null) {
            encoder.lastDataCacheId = id;
        }
    }

    @Implementation
    protected static synchronized void jniUpdateBandwidthInformation(long pointer, int connectionMode, long valueInKb) {
        Encoder encoder = live(pointer);
        if (encoder != null) {
            encoder.connectivityLevel = connectionMode;
            encoder.bandwidthKb = valueInKb;
        }
    }

    @Implementation
    protected static synchronized void jniUpdateQualitySettings(long pointer, int mode, int bitDepth, int jpegQuality) {
        Encoder encoder = live(pointer);
        if (encoder != null) {
            encoder.qualityMode = mode;
            encoder.bitDepth = bitDepth;
            encoder.jpegQuality = jpegQuality;
        }
    }

    /** Ready while fewer than {@link #MAX_UNCONFIRMED_FRAMES} sent frames wait for confirmation. */
    @Implementation
    protected static synchronized boolean jniIsSubscriberReadyForNextUpdate(long pointer) {
        Encoder encoder = live(pointer);
        return encoder != null && encoder.framesSent - encoder.framesConfirmed < MAX_UNCONFIRMED_FRAMES;
    }

    @Implementation
    protected static boolean jniCompressAndSendBufferAddress(long nativePointer, long buffer, int width, int height,
                                                             int rowstride, int bpp, long timestamp, int left, int top, int right, int bottom, int jpegQuality, int param) {
        if (buffer == 0) {
            return false;
        }
        return send(nativePointer, new SentFrame(width, height, rowstride, bpp, timestamp, left, top, right, bottom,
                jpegQuality, param, buffer, null));
    }

    @Implementation
    protected static boolean jniCompressAndSendBufferDirect(long nativePointer, ByteBuffer buffer, int width,
                                                            int height, int rowstride, int bpp, long timestamp, int left, int top, int right, int bottom, int jpegQuality, int param) {
        if (buffer == null) {
            return false;
        }
        ByteBuffer view = buffer.duplicate();
        view.clear();
        byte[] pixels = new byte[Math.min(view.capacity(), rowstride * height)];
        view.get(pixels);
        return send(nativePointer, new SentFrame(width, height, rowstride, bpp, timestamp, left, top, right, bottom,
                jpegQuality, param, 0L, pixels));
    }

    private static boolean send(long pointer, SentFrame frame) {
        final Encoder encoder;
        synchronized (ShadowScreenUpdateSender.class) {
            encoder = live(pointer);
            // An empty frame cannot be encoded.
            if (encoder == null || frame.width <= 0 || frame.height <= 0) {
                return false;
            }
            encoder.framesSent++;
            encoder.lastFrame = frame;
            totalFrames++;
            lastFrameOfAll = frame;
        }
        // The caller waits for this after the call returns, as with the core's encoder thread.
        completions.execute(() -> finished(encoder.owner));
        return true;
    }

    private static void finished(ScreenUpdateSender owner) {
        try {
            Method method = ScreenUpdateSender.class.getDeclaredMethod("onUpdateFinished");
            method.setAccessible(true);
            method.invoke(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("onUpdateFinished failed", e);
        }
    }

    private static Encoder live(long pointer) {
        Encoder encoder = encoders.get(pointer);
        return encoder != null && !encoder.released ? encoder : null;
    }
}
