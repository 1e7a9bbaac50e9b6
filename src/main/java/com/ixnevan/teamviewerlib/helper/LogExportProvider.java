/*
 * Subclasses FileProvider unchanged, giving a distinct provider class to register.
 */
package com.ixnevan.teamviewerlib.helper;

import android.support.v4.content.FileProvider;

public class LogExportProvider extends FileProvider
{
}
