package com.ixnevan.incomingrcsharedlib.communication;

import android.os.IInterface;
import android.os.RemoteException;

import com.ixnevan.corelib.shared.VirtualKeyCode;

public interface IAddonService extends IInterface
{

	/**
	 * Gets screenshot data
	 * @return screenshot data
	 * @throws RemoteException
	 */
	ScreenshotInfo2 captureScreenshot(int displayId, int pixelFormat, int targetWidth, boolean portrait) throws RemoteException;

	/**
	 * Gets orientation and screenshot dimension data
	 * @return orientation and screenshot dimension data
	 * @throws RemoteException
	 */
	ScreenshotInfo getScreenshotInfo() throws RemoteException;

	/**
	 * Sends pointer event to the system.
	 * @param pointerId
	 * @param action
	 * @param x
	 * @param y
	 * @throws RemoteException
	 */
	void sendPointerEvent(int pointerId, PointerAction action, int x, int y) throws RemoteException;

	/**
	 * Sends a pointer event timed to the system.
	 * @param pointerId
	 * @param action
	 * @param x
	 * @param y
	 * @param timestamp
	 * @throws RemoteException
	 */
	void sendPointerEventTimed(int pointerId, PointerAction action, int x, int y, long timestamp) throws RemoteException;

	/**
	 * Sends a key event to the system
	 * @param p_p_keyCode
	 * @param p_p_keyActionCode
	 * @throws RemoteException
	 */
	void sendKeyEvent(int p_p_keyCode, KeyAction p_p_keyActionCode) throws RemoteException;

	/**
	 * Sends a scroll event to the system
	 * @param p_p_xNorm
	 * @param p_p_yNorm
	 * @param p_p_distance
	 * @throws RemoteException
	 */
	void sendScroll(int p_p_xNorm, int p_p_yNorm, int p_p_distance) throws RemoteException;

	/**
	 * Sends a virtual key event to the system
	 * @param vk
	 * @param p_action
	 * @throws RemoteException
	 */
	void sendVirtualKey(VirtualKeyCode vk, KeyAction p_action) throws RemoteException;

	/**
	 * Signals the service to stop its processing and clean up open resources.
	 * @throws RemoteException
	 */
	void release() throws RemoteException;

	void startCapture() throws RemoteException;

	void stopCapture() throws RemoteException;

	boolean isConnected() throws RemoteException;

	ScreenshotInfo2 getScreenshotInfo2() throws RemoteException;

	boolean isAddonActive() throws RemoteException;

	void setGrabMode(int grabModeCode) throws RemoteException;

	boolean storeScreenshot(ScreenshotData out, int bufferIdx) throws RemoteException;
}
