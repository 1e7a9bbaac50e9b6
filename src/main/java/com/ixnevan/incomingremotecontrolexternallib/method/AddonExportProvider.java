/*
 * A FileProvider subclass registered under its own name; it adds no behavior.
 */
package com.ixnevan.incomingremotecontrolexternallib.method;

import android.support.v4.content.FileProvider;

public class AddonExportProvider extends FileProvider
{
}
