/*
 * Byte identifiers for the fields of an operation result, codes 1 to 4, with OperationId last.
 */
package app.resources;

public enum OperationResultField
  implements ByteValued
{
  Result(1), 
  ResultCode(2),  ResultDescription(3),  OperationId(4);
  
  private final byte code;
  
  private OperationResultField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
