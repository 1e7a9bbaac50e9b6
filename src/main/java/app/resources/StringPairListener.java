/*
 * Callback that receives two new String values together in a single call.
 */
package app.resources;

public interface StringPairListener {
	void onPairChanged(String newA, String newB);
}
