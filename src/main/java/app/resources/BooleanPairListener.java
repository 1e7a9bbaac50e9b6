/*
 * Callback that receives a pair of boolean values together, one call per change.
 */
package app.resources;

public interface BooleanPairListener {
	void onPairChanged(boolean newA, boolean newB);
}
