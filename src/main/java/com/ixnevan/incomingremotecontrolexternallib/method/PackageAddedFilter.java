/*
 * Matches package-added broadcasts; the package scheme is needed because those broadcasts carry a
 * package: URI.
 */
package com.ixnevan.incomingremotecontrolexternallib.method;

import android.content.IntentFilter;

public class PackageAddedFilter extends IntentFilter
{
	public PackageAddedFilter()
	{
		super();
		addAction(android.content.Intent.ACTION_PACKAGE_ADDED);
		addDataScheme("package");
	}
}
