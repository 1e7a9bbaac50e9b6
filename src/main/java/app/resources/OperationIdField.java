/*
 * A single one-byte field identifier holding an operation id, with code 1.
 */
package app.resources;

public enum OperationIdField
  implements ByteValued
{
  OperationId(1);
  
  private final byte code;
  
  private OperationIdField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
