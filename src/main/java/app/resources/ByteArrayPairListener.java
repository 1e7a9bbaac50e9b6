/*
 * Callback that receives two new byte arrays in one call when a pair changes.
 */
package app.resources;

public interface ByteArrayPairListener {
	void onPairChanged(byte[] newA, byte[] newB);
}
