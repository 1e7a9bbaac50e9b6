/*
 * Byte identifiers for the fields of an access control reply, each returned by getValue.
 */
package app.resources;

public enum AccessControlReplyField
  implements ByteValued
{
  WhatAccess(1),  Answer(2),  DenyReason(3);
  
  private final byte code;
  
  private AccessControlReplyField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
