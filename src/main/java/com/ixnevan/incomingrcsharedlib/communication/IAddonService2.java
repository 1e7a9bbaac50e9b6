package com.ixnevan.incomingrcsharedlib.communication;

import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;

public interface IAddonService2 extends IInterface
{
    /**
     * Get add-on version
     * @return Version code
     * @throws RemoteException
     */
    int getServiceVersion() throws RemoteException;

    /**
     * Signals the service to stop its processing and clean up open resources.
     * @throws RemoteException
     */
    void reset() throws RemoteException;

    /**
     * Get start time
     * @throws RemoteException
     */
    long getStartTime() throws RemoteException;

    /**
     * Start add-on
     * @throws RemoteException
     */
    void resume() throws RemoteException;

    /**
     * Check add-on state
     * @throws RemoteException
     */
    boolean isRunning() throws RemoteException;
    boolean isPaused() throws RemoteException;
    boolean isReady() throws RemoteException;
    boolean isCapturing() throws RemoteException;

    /**
     * Check start
     * @throws RemoteException
     */
    boolean isStarted() throws RemoteException;

    /**
     * Sets the target frame rate for render capture.
     * @param targetFrameRate Target frame rate
     * @throws RemoteException
     */
    void setFrameRate(int targetFrameRate) throws RemoteException;

    /**
     * Gets screenshot data
     * @param params Screenshot parameters
     * @return Status code
     * @throws RemoteException
     */
    int captureScreenshot2(ScreenshotData2 params) throws RemoteException;

    /**
     * Gets orientation and screenshot dimension data
     * @return Screenshot data
     * @throws RemoteException
     */
    ScreenshotInfo2 getLastScreenshot() throws RemoteException;

    /**
     * Attach a decoder surface for direct rendering
     * @param surface decoder input surface
     * @param width decoder input stream width
     * @param height decoder input stream height
     * @param rotation decoder render rotation
     * @param renderQuality decoder render quality
     * @return attempt status
     * @throws RemoteException
     */
    boolean attachSurface(Surface surface, int width, int height, int rotation, int renderQuality) throws RemoteException;

    /**
     * Check add-on permission
     * @throws RemoteException
     */
    boolean hasPermission() throws RemoteException;

    /**
     * Get elapsed time
     * @throws RemoteException
     */
    long getElapsedTime() throws RemoteException;

    /**
     * Send key event
     * @param key Key
     * @param action Key action
     * @param repeatCount Repeat count
     * @param isSystem System key
     * @throws RemoteException
     */
    void sendKeyEventRepeat(int key, KeyAction action, int repeatCount, boolean isSystem) throws RemoteException;

    /**
     * Send key event with flags
     * @param key Key
     * @param action Key action
     * @param flags Flags
     * @throws RemoteException
     */
    void sendKeyEventWithFlags(int key, KeyAction action, int flags) throws RemoteException;

    /**
     * Send pointer event
     * @param pointerId Pointer id
     * @param action Pointer action
     * @param x X position
     * @param y Y position
     * @param timestamp Event time
     * @throws RemoteException
     */
    void sendPointerEventTimed2(int pointerId, PointerAction action, int x, int y, long timestamp) throws RemoteException;
    void sendPointerEvent2(int pointerId, PointerAction action, int x, int y) throws RemoteException;

    /**
     * Send scroll event
     * @param x Scroll delta x
     * @param y Scroll delta y
     * @param distance Scroll amount
     * @throws RemoteException
     */
    void sendScrollEvent(int x, int y, int distance) throws RemoteException;

    /**
     * Verify message signature
     * @param msg signed message
     * @throws RemoteException
     */
    boolean verifyMessage(SignedMessage msg) throws RemoteException;

    /**
     * Set grab mode
     * @param mode grab mode
     * @throws RemoteException
     */
    int setGrabModeValue(GrabMode mode) throws RemoteException;
}
