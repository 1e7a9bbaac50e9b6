/*
 * Runs a dedicated thread that grabs a frame from the ServerModule's grab method and hands it to
 * native code for compression and sending. It then waits on updateLock until native code calls
 * onUpdateFinished. Between frames it throttles through FrameThrottle, then, under stateLock,
 * blocks on readyCondition until the native side reports the subscriber ready; receiveUpdate and
 * shutdown signal that condition. Quality changes from setPendingQuality are applied on the sender
 * thread at the start of the next frame. The native handle made in the constructor is released by
 * shutdown, and only after the thread has been joined.
 */
package com.ixnevan.incomingsessionlib.screen;

import android.os.Message;

import com.ixnevan.incomingrcsharedlib.communication.GrabMode;
import com.ixnevan.incomingsessionlib.session.ConnectivityRating;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.resources.ContextUtils;
import app.resources.ParticipantCommandView;
import app.resources.ConnectivityLevel;
import app.resources.DeviceCapabilities;
import app.resources.FrameRateMeter;
import app.resources.FrameThrottle;
import app.resources.GrabMethod;
import app.resources.Frame;
import app.resources.Log2;
import app.resources.MethodOrConstructorAnnotation;
import app.resources.OverlayUiHandler;
import app.resources.QualityLevel;
import app.resources.RenderConfig;
import app.resources.ScaleRatio;
import app.resources.ServerModule;
import app.resources.ClientSetting;
import app.resources.SettingScope;
import app.resources.TimeSpan;

public class ScreenUpdateSender extends Thread {
    /**
     * Message codes for the handler: metrics data is posted once on shutdown, performance data
     * once per grabbed frame.
     */
    final int UPDATE_METRICS_DATA = 1;
    final int UPDATE_PERFORMANCE_DATA = 2;
    private static final String APPID = "ScreenUpdateSender";
    private final ServerModule grabber;
    private final ConnectivityRating connectivityRating;
    private final FrameThrottle frameThrottle;
    private final Lock stateLock;
    private final Condition readyCondition;
    private final Object updateLock;
    /**
     * Holds at most the latest requested config; a second set before the sender thread takes it
     * replaces the first.
     */
    private final AtomicReference<RenderConfig> pendingQuality = new AtomicReference<RenderConfig>();
    /**
     * Native counterpart created in the constructor and passed to every native call; freed only in
     * shutdown.
     */
    private final long nativeHandle;
    private final TimeSpan frameListener;
    private final FrameRateMeter frameStats;
    private OverlayUiHandler handler;
    private long lastUpdateTime;
    /**
     * Volatile so the sender thread sees shutdown's request without a lock; the run loop rechecks
     * it after each blocking step.
     */
    private volatile boolean stopRequested;
    /**
     * Written from any thread by setClientSupportsScaling, read on the sender thread in
     * applyQuality.
     */
    private volatile boolean clientSupportsScaling;
    /**
     * Frame being compressed; set in compressAndSendFrame and cleared once the send's completion
     * wait ends.
     */
    private Frame imageBuffer;
    /**
     * Average DPI taken at construction; applyQuality turns it into a scale ratio when reduced
     * quality allows scaling.
     */
    private final float scalingFactor;


    private native static boolean jniInit();

    static {
        // Runs once when the class loads, before any instance calls jniCreate.
        jniInit();
    }

    /**
     * The native object is created first, with this object, the monitor ID and the participant's
     * session and DynGate IDs. The throttle is put in virtual-display mode only when the grab mode
     * is VirtualDisplay.
     */
    public ScreenUpdateSender(ServerModule grabber, int monitorID, ConnectivityRating connectivityRating,
                              ParticipantIdentifier id) {
        stopRequested = false;
        updateLock = new Object();
        clientSupportsScaling = false;
        lastUpdateTime = 0;
        this.stateLock = new ReentrantLock();
        this.readyCondition = stateLock.newCondition();

        setName(APPID);

        nativeHandle = jniCreate(this, monitorID, (int) id.getSessionID(), id.getDynGateID());
        this.grabber = grabber;
        this.frameListener = null;
        this.frameStats = null;
        this.connectivityRating = connectivityRating;
        this.scalingFactor = DeviceCapabilities.getAverageDpi(ContextUtils.getContext());

        GrabMethod method = grabber.getGrabMethod();
        frameThrottle = new FrameThrottle(method.getGrabMode() == GrabMode.VirtualDisplay);
        Log2.debug(APPID, "Created screen update sender. Scaling features: " + method.getCapabilities());
    }

    private native static boolean jniCompressAndSendBufferAddress(long nativePointer, long buffer, int width, int height,
                                                                  int rowstride, int bpp, long timestamp, int left, int top, int right, int bottom, int jpegQuality, int param);

    private native static boolean jniCompressAndSendBufferDirect(long nativePointer, ByteBuffer buffer, int width,
                                                                 int height, int rowstride, int bpp, long timestamp, int left, int top, int right, int bottom, int jpegQuality, int param);

    private native static void jniSetStreamInfo(long nativePointer, int streamID, long flags);

    private native static void jniRelease(long pointer);

    private native static void jniReceivedUpdateReceived(long pointer, long id);

    private native static void jniReceivedDataCache(long pointer, long id);

    private native static long jniCreate(ScreenUpdateSender object, int monitorID, int sessionID, long dynGateID);

    private native static void jniUpdateBandwidthInformation(long pointer, int connectionMode, long valueInKb);

    private native static boolean jniIsSubscriberReadyForNextUpdate(long pointer);

    @Override
    public synchronized void start() {
        Log2.info(APPID, "Starting screen update sender");
        super.start();
        // Called after the thread starts; MonitorInfoHelper forwards the values only if the
        // resolution changed.
        MonitorInfoHelper.updateMonitorInfo();
    }

    /**
     * Sets the stop flag, wakes a sender blocked on readyCondition, then joins the thread and
     * frees the native handle. Because the release comes after join, the run loop can no longer
     * touch the handle. If join is interrupted, the handle is not released.
     */
    public void shutdown() {
        stopRequested = true;
        Log2.info(APPID, "Shut down screen update sender.");

        stateLock.lock();
        try {
            // Signalling under the lock wakes run from awaitUninterruptibly; the loop condition
            // then sees stopRequested and exits.
            readyCondition.signal();
        }
        finally {
            stateLock.unlock();
        }

        if (handler != null) {
            Message msg = handler.obtainMessage(UPDATE_METRICS_DATA);
            handler.sendMessage(msg);
        }

        // isInterrupted checks the sender thread, not the caller; when its flag is set, shutdown
        // neither joins nor releases.
        if (!isInterrupted()) {
            try {
                join();
                jniRelease(nativeHandle);
            }
            catch (InterruptedException e) {
                Log2.error(APPID, "Failed to wait for completion");
            }
        }
    }

    /**
     * Reports the acknowledged update ID to native code and wakes the run loop, both under
     * stateLock. Because run checks readiness and awaits under the same lock, this signal cannot
     * fall between its check and its wait.
     */
    public void receiveUpdate(ParticipantCommandView cmd) {
        stateLock.lock();
        try {
            jniReceivedUpdateReceived(nativeHandle, cmd.getLastActivity());
            readyCondition.signal();
        }
        finally {
            stateLock.unlock();
        }
    }

    /**
     * Unlike receiveUpdate, this does not wake the run loop.
     */
    public void receiveDataCache(ParticipantCommandView cmd) {
        jniReceivedDataCache(nativeHandle, cmd.getLastActivity());
    }

    /**
     * Only read in applyQuality, so a change takes effect with the next pending quality config,
     * not at once.
     */
    public void setClientSupportsScaling(boolean supportsScaling) {
        Log2.debug(APPID, "Client supports scaling: " + supportsScaling);
        clientSupportsScaling = supportsScaling;
    }


    /**
     * Specify stream information.
     */
    public void setStreamInfo(int streamType, long streamFlags) {
        jniSetStreamInfo(nativeHandle, streamType, streamFlags);
    }

    /**
     * Only stores the config; the sender thread applies it at the start of its next frame.
     */
    public void setPendingQuality(RenderConfig config) {
        pendingQuality.set(config);
    }

    /**
     * Each pass sends one frame and waits for its completion, throttles to the frame rate, then
     * waits until the subscriber is ready. A sender waiting in updateLock.wait continues only once
     * onUpdateFinished runs.
     */
    @Override
    public void run() {
        Log2.debug(APPID, "Now running");
        while (!stopRequested) {

            // Wait for client to get current screen update
            synchronized (updateLock) {
                // Only a send that native code accepted waits here; on failure the loop goes
                // straight to the throttle and tries again next pass. compressAndSendFrame runs
                // while updateLock is held, and onUpdateFinished needs that lock, so a completion
                // cannot be notified before this wait begins.
                if (compressAndSendFrame()) {
                    try {
                        updateLock.wait();
                    }
                    catch (InterruptedException e) {
                        Log2.error(APPID, "Interrupted during wait for compression complete.");
                        break;
                    }
                    finally {
                        // Runs after both a normal wake and an interrupt, closing the throttle's
                        // frame timing and dropping the frame reference.
                        frameThrottle.markFrameEnd();
                        imageBuffer = null;
                    }
                }
            }
            if (stopRequested)
                break;

            // Throttle to desired frame rate
            try {
                frameThrottle.waitForFrame();
            }
            catch (InterruptedException e) {
                Log2.error(APPID, "Interrupted during wait for next update.");
                break;
            }

            // If the client has not requested an update, we will wait until a
            // next message is received.
            if (stopRequested)
                break;

            stateLock.lock();
            try {
                // stopRequested is tested again here because shutdown may have signalled before
                // this thread took the lock. The await ignores interrupts and, once woken, the
                // loop sends the next frame without rechecking readiness.
                if (!stopRequested && !isSubscriberReady()) {
                    Log2.info(APPID, "Waiting until subscriber is ready for the next update");
                    readyCondition.awaitUninterruptibly();
                }
            }
            finally {
                stateLock.unlock();
            }
        }
    }

    /**
     * Returns true only when native code accepted the frame. A missing grab method, no image, a
     * zero address, a null direct buffer, a native failure, or a frame that is neither addressed
     * nor direct all return false, so run does not wait.
     */
    private boolean compressAndSendFrame() {
        GrabMethod grabMethod = grabber.getGrabMethod();
        if (grabMethod == null) {
            Log2.warning(APPID, "Cannot create ScreenUpdate: Grabmethod is null");
            return false;
        }
        frameThrottle.markFrameStart();
        long timestamp = System.currentTimeMillis();

        // Apply pending quality change, if requested
        RenderConfig pending = pendingQuality.getAndSet(null);
        if (pending != null) {
            applyQuality(grabMethod, pending);
        }

        // Collect frame
        imageBuffer = grabMethod.getImageSource();
        // Returning here skips the monitor, bandwidth and performance updates for this pass.
        if (imageBuffer == null)
            return false;

        MonitorInfoHelper.updateMonitorInfo();
        updateBandwidth();
        if (handler != null) {
            Message msg = handler.obtainMessage(UPDATE_PERFORMANCE_DATA);
            handler.sendMessage(msg);
        }


        if (frameListener != null) {
            frameListener.setStart(timestamp);
        }


        // Send frame for compression/sending
        boolean success = false;
        // An addressed buffer is preferred over a direct ByteBuffer; both paths pass the same
        // size, dirty rectangle, quality and flags.
        if (imageBuffer.hasBufferAddress()) {
            long address = imageBuffer.getBufferAddress();
            if (address != 0) {
                success =
                        jniCompressAndSendBufferAddress(nativeHandle, address, imageBuffer.getWidth(),
                                imageBuffer.getHeight(), imageBuffer.getRowStride(), imageBuffer.getBitsPerPixel(),
                                System.currentTimeMillis(), imageBuffer.getDirtyRect().left,
                                imageBuffer.getDirtyRect().top, imageBuffer.getDirtyRect().right,
                                imageBuffer.getDirtyRect().bottom,
                                imageBuffer.getQuality(), imageBuffer.getFlags());
                if (!success) {
                    Log2.error(APPID, "Failed to start compression with addressed ImageBuffer.");
                }
            }
            else {
                Log2.error(APPID, "Invalid buffer address.");
            }
        }
        else if (imageBuffer.isDirect()) {
            ByteBuffer buffer = imageBuffer.getDirectBuffer();
            if (buffer != null) {
                success =
                        jniCompressAndSendBufferDirect(nativeHandle, buffer, imageBuffer.getWidth(),
                                imageBuffer.getHeight(), imageBuffer.getRowStride(), imageBuffer.getBitsPerPixel(),
                                System.currentTimeMillis(), imageBuffer.getDirtyRect().left,
                                imageBuffer.getDirtyRect().top, imageBuffer.getDirtyRect().right,
                                imageBuffer.getDirtyRect().bottom,
                                imageBuffer.getQuality(), imageBuffer.getFlags());
                if (!success) {
                    Log2.error(APPID, "Failed to start compression with direct ImageBuffer.");
                }
            }
            else {
                Log2.error(APPID, "Buffer is empty or not direct.");
            }
        }

        return success;
    }

    private boolean isSubscriberReady() {
        return jniIsSubscriberReadyForNextUpdate(nativeHandle);
    }

    /**
     * Reports the connectivity level and lowest capacity measured at QualityLevel.Average, once
     * per grabbed frame.
     */
    private void updateBandwidth() {
        ConnectivityLevel level = connectivityRating.getConnectivityRating(QualityLevel.Average);
        long value = connectivityRating.getLowestCapacity(QualityLevel.Average);
        jniUpdateBandwidthInformation(nativeHandle, level.getLevel(), value);
    }

    /**
     * Scaling is touched only when bit 0 of the capabilities is set: capabilities 5 (binary 101)
     * allow it, 6 (binary 110) do not, and then configure is never called. If allowed, a reduced
     * config from a scaling-capable client gets a ratio from the device DPI; otherwise scaling is
     * cleared with null. Move detection is then stored from config.interlaced, and mode, bit depth
     * and quality go to native code.
     */
    private void applyQuality(GrabMethod method, RenderConfig config) {
        Log2.debug(APPID, "Updating quality (mode=" + config.mode.getValue() + ", bpp=" + config.bitDepth + ", q=" + config.quality + ", move=" +
                config.interlaced + ")");

        // Bit 0 of the capabilities marks scaling support
        boolean scalePossible = (method.getCapabilities() & 1L) == 1L;
        if (clientSupportsScaling && config.reduced && scalePossible) {
            ScaleRatio ratio = ScaleRatio.fromDensity(scalingFactor);
            Log2.debug(APPID, "Scaling changed to " + ratio.numerator + "/" + ratio.denominator);
            method.configure(ratio);
        }

        else if (scalePossible) {
            Log2.debug(APPID, "Scaling disabled");
            method.configure(null);
        }

        Settings.set(SettingScope.CLIENT, ClientSetting.P_MOVE_DETECTION, config
                .interlaced);

        jniUpdateQualitySettings(nativeHandle, config.mode.getValue(), config.bitDepth, config.quality);
    }

    private static native void jniUpdateQualitySettings(long pointer, int mode, int bitDepth, int jpegQuality);

    /**
     * Marks the end of the send started by compressAndSendFrame; notifyAll under updateLock
     * releases run from its wait.
     */
    @MethodOrConstructorAnnotation
    private void onUpdateFinished() {
        synchronized (updateLock) {
            long now = System.currentTimeMillis();
            if (frameStats != null) {
                frameStats.recordFrameTime(now - lastUpdateTime);
                lastUpdateTime = now;
            }
            if (frameListener != null) {
                frameListener.setElapsed(now);
            }
            updateLock.notifyAll();
        }
    }

}
