/*
 * Wraps a native screen-capture library that is loaded once in the static initializer. If loading
 * fails, nativeLoaded stays false and the constructor, release, initCapturing and closeCapturing
 * fall back to a zero context or false without touching native code. The screen size and density
 * getters return 0 until setDefaultScreenInfo stores values.
 */
package com.ixnevan.incomingremotecontrolsamsunglib;

import com.ixnevan.teamviewerlib.annotations.NativeFieldAccess;

import com.getkeepsafe.relinker.ReLinker;
import app.resources.AppContextHolder;
import app.resources.Log2;
import app.resources.ReLinkerLogger3;
import app.resources.MethodOrConstructorAnnotation;

public final class RemoteDesktopClient
{
  private static boolean nativeLoaded;
  private int screenWidth = 0;
  private int screenHeight = 0;
  private int screenDensity = 0;
  @NativeFieldAccess
  private int m_FileDescriptor = -1;

  @NativeFieldAccess
  private final long m_NativeContext;

  public static boolean isNativeLoaded()
  {
    return nativeLoaded;
  }

  public void release()
  {
    if (nativeLoaded)
      jniRelease();
  }

  static
  {
    nativeLoaded = false;
    try
    {
      ReLinker.log(new ReLinkerLogger3()).loadLibrary(AppContextHolder.getContext(), "samsungrcclient");
      // Set before jniInit, so the flag stays true even if jniInit throws into the catch below.
      nativeLoaded = true;
      jniInit();
    }
    catch (Throwable localThrowable)
    {
      Log2.error("RemoteDesktopClient", "Could not load library.");
    }
  }
  public int getScreenWidth() {
    return this.screenWidth;
  }

  public int getScreenHeight() {
    return this.screenHeight;
  }

  public int getScreenDensity() {
    return this.screenDensity;
  }

  public RemoteDesktopClient()
  {
    if (nativeLoaded)
      this.m_NativeContext = jniCreate();
    else
      this.m_NativeContext = 0L;
  }

  public boolean initCapturing(int paramInt1, int paramInt2)
  {
    return (nativeLoaded) && (jniInitCapturing(paramInt1, paramInt2));
  }

  public boolean closeCapturing()
  {
    return (nativeLoaded) && (jniCloseCapturing());
  }

  public boolean captureScreen()
  {
    return jniCaptureScreen();
  }

  public int getFileDescriptor()
  {
    return this.m_FileDescriptor;
  }
  
  @MethodOrConstructorAnnotation
  private void setDefaultScreenInfo(int screenWidth, int screenHeight, int screenDensity)
  {
    this.screenWidth = screenWidth;
    this.screenHeight = screenHeight;
    this.screenDensity = screenDensity;
  }
  
  private static native boolean jniInit();
  
  private native long jniCreate();
  
  private native long jniRelease();

  private native boolean jniInitCapturing(int paramInt1, int paramInt2);

  private native boolean jniCloseCapturing();

  private native boolean jniCaptureScreen();
}
