/*
 * Callback that receives two new long values together in a single call.
 */
package app.resources;

public interface LongPairListener {
	void onPairChanged(long newA, long newB);
}
