package app.resources;

/**
 * Supplies one byte of the signed-fields array, selected by index.
 */
class SignedFieldSource implements ByteValued
{
  final AddonServiceMethodV2 owner;
  final byte[] signedBytes;
  final int index;

  SignedFieldSource(AddonServiceMethodV2 a_owner, byte[] a_signedBytes, int a_index)
  {
    owner = a_owner;
    signedBytes = a_signedBytes;
    index = a_index;
  }

  @Override
  public byte getValue()
  {
    // The index must lie within the array, or this throws.
    return signedBytes[index];
  }
}
