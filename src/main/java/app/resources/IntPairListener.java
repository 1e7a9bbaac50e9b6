/*
 * Callback that receives two new int values together in a single call.
 */
package app.resources;

public interface IntPairListener {
	void onPairChanged(int newA, int newB);
}
