/*
 * Integer codes for account errors, numbered from zero.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public final class AccountError {
  public final static int WrongState = 0;
  public final static int EmailExists = 1;
  public final static int SlotNotAvailable = 2;
}
