package com.ixnevan.teamviewerlib.helper;

import app.resources.BaseContentProvider;

/**
 * Adds no behaviour of its own. Everything comes from BaseContentProvider.
 */
public class LogExportProvider extends BaseContentProvider
{
}
