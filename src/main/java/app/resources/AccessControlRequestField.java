/*
 * Byte identifiers for the fields of an access control request, numbered 1 and 2.
 */
package app.resources;

public enum AccessControlRequestField
  implements ByteValued
{
  WhatAccess(1),  Timeout(2);
  
  private final byte code;
  
  private AccessControlRequestField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
