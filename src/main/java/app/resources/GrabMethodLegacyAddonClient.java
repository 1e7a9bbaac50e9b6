package app.resources;

import android.os.RemoteException;
import android.view.Display;
import android.view.WindowManager;

import com.ixnevan.incomingrcsharedlib.communication.GrabMode;
import com.ixnevan.incomingrcsharedlib.communication.IAddonService;
import com.ixnevan.incomingrcsharedlib.communication.IScreenshotInfo;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData;
import com.ixnevan.screencopylib.ScreenCopy;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Grab method that pulls each screenshot from the addon service into shared memory, then copies
 * and rotates it into a direct buffer that is handed out as the frame.
 */
class GrabMethodLegacyAddonClient extends GrabMethodBase {
    private static final String TAG = "GrabMethodLegacyAddonClient";
    
    private final IAddonService                addonService;
    private final OrientationFixOracle         orientationResolver = new OrientationFixOracle();
    private final OrientationRecognizer        displayRotationCache = new OrientationRecognizer();
    private final WindowManager                windowManager;
    /**
     * Reused across frames while the size stays the same and is reallocated when the size changes.
     */
    private SharedMemoryImageBuffer sharedMemoryBuffer;
    /**
     * Sized for the rotated image plus defaultBarHeight extra rows below it.
     */
    private DirectImageBuffer directBuffer;

    /**
     * Initializes a new instance with the provided addon service.
     * @param service The service that provides the image data.
     * @param flag    Whether remote control is enabled.
     */
    GrabMethodLegacyAddonClient(IAddonService service, boolean flag) {
        super(flag);
        windowManager = (WindowManager) ContextUtils.getSystemService2("window");
        addonService = service;
    }

    /**
     * Starting needs no work for this grab method.
     * @param callback Not used.
     * @return Always true.
     */
    @Override
    public boolean start(CompletionCallback callback) {
        return true;
    }

    /**
     * Releases both image buffers.
     * @return Always true.
     */
    @Override
    public boolean stop() {
        // Both fields are cleared before the buffers are released, so no caller can still reach a
        // released buffer through them.
        Frame source = this.sharedMemoryBuffer;
        Frame image2 = this.directBuffer;
        this.sharedMemoryBuffer = null;
        this.directBuffer = null;

        if (source != null)
            source.release();

        if (image2 != null) {
            image2.release();
        }
 
        return true;
    }

    /**
     * Returns the method that is used to capture the screen.
     * @return The grab mode.
     */
    @Override
    public final GrabMode getGrabMode() {
        return GrabMode.Legacy;
    }

    /**
     * Does nothing for this grab method.
     * @param ratio The scaling ratio.
     */
    @Override
    public void configure(ScaleRatio ratio) {}

    /**
     * Returns the capabilities.
     * @return Always 0.
     */
    @Override
    public final long getCapabilities() {
        return 0L;
    }

    /**
     * Fetches the current screenshot from the addon and copies it into the direct buffer.
     * @return The buffer that contains the last screenshot, or null on failure.
     */
    @Override
    public Frame getImageSource() {
        IScreenshotInfo screenshotInfo = fetchScreenshotInfo();
        if (screenshotInfo == null) {
            Log2.error(TAG, "Unable to get screenshot.");
            return null;
        }

        // Stride is the row length in pixels times bytes per pixel, so any row padding the addon
        // reports is kept. For example, a row length of 1088 at 4 bytes per pixel gives a stride
        // of 4352.
        int width = screenshotInfo.getWidth();
        int height = screenshotInfo.getHeight();
        int sharedMemoryStride = screenshotInfo.getRowLength() * screenshotInfo.getBytesPerPixel();
        int sharedMemorySize = sharedMemoryStride * height;
        // Bits per pixel, for example 32 for 4 bytes per pixel.
        int bpc = 8 * screenshotInfo.getBytesPerPixel();
        int flags = screenshotInfo.getFlags();

        try {
            allocateSharedMemory(
                sharedMemorySize, 
                width, 
                height, 
                bpc, 
                sharedMemoryStride, 
                flags);
        }
        catch(IOException ex) {
            Log2.error(TAG, "Unable to allocate shared memory.");
            return null;
        }

        // The addon writes the screenshot straight into this descriptor, so the shared buffer must
        // be allocated first.
        FileDescriptor fd = sharedMemoryBuffer.getFileDescriptor();

        if (fd == null) {
            Log2.error(TAG, "FileDescriptor is null!");
            return null;
        }

        if (!copyScreenshot(fd, screenshotInfo.getFormat())) {
            return null;
        }

        // Orientation is resolved after the copy, because the recognizer may analyze the freshly
        // copied pixels.
        int requestedOrientation = resolveOrientation(screenshotInfo);

        int directBufferHeight = height;
        int directBufferWidth = width;
        int directBufferStride = sharedMemoryStride;

        /*
         * If the image has to be rotated, the height becomes the width and vice versa.
         */
        if (requestedOrientation != screenshotInfo.getOrientation() && (requestedOrientation == 1 || requestedOrientation == 3)) {
            // The bar rows are always added to the height of the target buffer, whether or not it
            // is rotated.
            directBufferHeight = width + defaultBarHeight;
            directBufferWidth = height;
            directBufferStride = BitmapByteConverter.roundUpTo32(screenshotInfo.getBytesPerPixel() * height);
        }
        else {
            directBufferHeight += defaultBarHeight;
        }

        int directBufferSize = directBufferStride * directBufferHeight;
        boolean reallocatedDirectMemory;
        try {
            reallocatedDirectMemory = allocateDirectMemory(
                directBufferSize,
                directBufferWidth,
                directBufferHeight,
                bpc,
                directBufferStride,
                flags);
        }
        catch(IOException ex) {
            Log2.error(TAG, "Unable to allocate direct memory.");
            return null;
        }

        // Copy and rotate into the direct buffer
        if (directBuffer.isDirect() && 
            sharedMemoryBuffer.isShared()) {

            ScreenCopy.copyRotated(
                directBuffer.getBuffer(),
                directBufferWidth,
                directBufferHeight - defaultBarHeight,
                directBufferStride,
                flags,
                sharedMemoryBuffer.getSharedAddress(),
                width,
                height,
                sharedMemoryStride,
                flags,
                requestedOrientation);

            updateDirectBuffer(reallocatedDirectMemory);
        }

        return directBuffer;
    }

    /**
     * Returns where the user clicked.
     * @param x The x position in interaction space of this grab method.
     * @param y The y position in interaction space of this grab method.
     * @return The click destination.
     */
    @Override
    public ClickTarget hitTest(int x, int y) {
        // Without a buffer no frame has been produced yet, so the size needed to map the click is
        // unknown.
        if (directBuffer != null) {
            return getClickTarget(x, y, directBuffer.getWidth(), directBuffer.getHeight());
        }

        Log2.error(TAG, "Buffer not set. Cannot retrieve click destination.");
        return ClickTarget.Unknown;
    }

    /**
     * Calls the addon service to get the current screenshot.
     * @return The screenshot information, or null on failure.
     */
    private IScreenshotInfo fetchScreenshotInfo() {
        if (addonService != null) {
            try {
                return addonService.getScreenshotInfo();
            }
            catch (RemoteException exception) {
                Log2.error(TAG, "getScreenshot(): remoteexception");
            }
        }
        else {
            Log2.error(TAG, "getScreenshot(): can't execute - service is null");
        }

        return null;
    }

    /**
     * Resolves the required orientation fix.
     * @param screenshotInfo Screenshot meta data.
     * @return The orientation offset.
     */
    private int resolveOrientation(IScreenshotInfo screenshotInfo) {
        // An orientation of -1 from the platform means the orientation has not been fixed yet, so
        // it is worked out locally from the default display.
        int requestedOrientation;
        int platformProvidedOrientation = screenshotInfo.getOrientation();

        /*
         * If the orientation was not already fixed on the other side, try to get it here.
         */
        if (platformProvidedOrientation == -1) {
            Display display = windowManager.getDefaultDisplay();
            int currentRotation = display.getRotation();
            int displayWidth = display.getWidth();
            int displayHeight = display.getHeight();

            // While detection is running, each frame is fed to the recognizer. Once detection
            // ends, a result of zero or more is applied as the forced offset. A negative result
            // leaves the resolver unchanged.
            if (displayRotationCache.isDetecting()) {
                displayRotationCache.analyzeFrame(
                    currentRotation,
                    sharedMemoryBuffer,
                    screenshotInfo.getWidth(),
                    screenshotInfo.getHeight(),
                    screenshotInfo.getRowLength() * screenshotInfo.getBytesPerPixel());
            } 
            else {
                int forcedOrientationOffset = displayRotationCache.getDetectedOffset(); // Apply OrientationRecognizer's result.
                if (forcedOrientationOffset >= 0) {
                    orientationResolver.setForcedOffset(forcedOrientationOffset);
                }
            }

            requestedOrientation = orientationResolver.fixOrientation(
                currentRotation,
                screenshotInfo.getWidth(),
                screenshotInfo.getHeight(),
                displayWidth,
                displayHeight);
        } 
        else {
            requestedOrientation = platformProvidedOrientation;
        }

        return requestedOrientation;
    }

    /**
     * Calls the addon service to copy the current screenshot.
     * @param fd The shared memory file descriptor.
     * @param format The image format.
     * @return True on success, false otherwise.
     */
    private boolean copyScreenshot(FileDescriptor fd, int format) {
        boolean result = false;
        if (addonService != null) {
            if (fd != null) {
                try {
                    result = addonService.storeScreenshot(new ScreenshotData(fd), format);
                }
                catch (RemoteException exception) {
                    Log2.error(TAG, "copyScreenshot(): remoteexception");
                }
            }
            else {
                Log2.error(TAG, "copyscreenshot(): fd is null");
            }
        }
        else {
            Log2.error(TAG, "copyScreenshot(): can't execute - service is null");
        }

        return result;
    }

    /**
     * Allocates or reuses a shared memory buffer.
     * @param size The size of the buffer.
     * @param width The width of the buffer.
     * @param height The height of the buffer.
     * @param bpc The bits per pixel.
     * @param stride The distance of two lines in byte.
     * @param flags The flags.
     * @throws IOException If the shared memory buffer cannot be created.
     */
    private void allocateSharedMemory(
        int size, 
        int width,
        int height,
        int bpc,
        int stride,
        int flags) throws IOException {

        // A size change forces a new mapping. At the same size, the existing mapping is reused and
        // only re-described if tryReuse refuses the new layout.
        if (sharedMemoryBuffer == null ||
            sharedMemoryBuffer.getSize() != size) {

            if (sharedMemoryBuffer != null) {
                sharedMemoryBuffer.release();
                sharedMemoryBuffer = null;
            }

            sharedMemoryBuffer = new SharedMemoryImageBuffer(
                size, 
                width, 
                height, 
                0, 
                0, 
                bpc, 
                stride, 
                flags);
        }
        else if (!sharedMemoryBuffer.tryReuse(
            width,
            height,
            0,
            0,
            bpc,
            stride,
            flags)) {

            sharedMemoryBuffer = new SharedMemoryImageBuffer(
                sharedMemoryBuffer, 
                width, 
                height, 
                0, 
                0, 
                bpc, 
                stride, 
                flags);
        }
    }

    /**
     * Allocates or reuses a direct byte buffer.
     * @param size The size of the buffer.
     * @param width The width of the buffer.
     * @param height The height of the buffer.
     * @param bpc The bits per pixel.
     * @param stride The distance of two lines in byte.
     * @param flags The flags.
     * @throws IOException If the direct buffer cannot be created.
     * @return Whether the buffer had to be reallocated.
     */
    private boolean allocateDirectMemory(
        int size, 
        int width, 
        int height, 
        int bpc, 
        int stride, 
        int flags) throws IOException {

        // True tells updateDirectBuffer that the buffer object is new and has to be set up again.
        boolean reallocated = false;
        if (directBuffer == null || 
            directBuffer.getSize() != size) {

            if (directBuffer != null) {
                directBuffer.release();
                directBuffer = null;
            }

            directBuffer = new DirectImageBuffer(
                size, 
                width, 
                height, 
                0, 
                0, 
                bpc, 
                stride, 
                flags);

            reallocated = true;
        }
        else if (!directBuffer.tryReuse(
            width,
            height,
            0,
            0,
            bpc,
            stride,
            flags)) {

            directBuffer = new DirectImageBuffer(
                directBuffer, 
                width, 
                height, 
                0, 
                0, 
                bpc, 
                stride, 
                flags);

            reallocated = true;
        }

        return reallocated;
    }

    /**
     * Resets the bounds of the direct buffer.
     * This adjusts whether virtual buttons should be used.
     * @param reallocated True when the direct buffer was reallocated, false otherwise.
     */
    private void updateDirectBuffer(boolean reallocated) {
        // Bounds cover the full height including the bar whenever virtual buttons are enabled, and
        // startGrab runs only when the buffer is new. Otherwise the bar rows are cut off.
        if (virtualButtonsEnabled) {
            if (reallocated) {
                startGrab(directBuffer.getWidth(), directBuffer);
            }
            directBuffer.setBounds(0, 0, directBuffer.getWidth(), directBuffer.getHeight());
        }
        else {
            directBuffer.setBounds(0, 0, directBuffer.getWidth(), directBuffer.getHeight() - defaultBarHeight);
        }
    }
}
