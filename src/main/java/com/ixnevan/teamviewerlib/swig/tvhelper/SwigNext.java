/*
 * Package-private holder of the counter that Permissions constructors share; its private
 * constructor blocks outside instantiation.
 */
package com.ixnevan.teamviewerlib.swig.tvhelper;

class SwigNext {
	static int next = 0;

	private SwigNext() {
	}
}
