package com.ixnevan.incomingremotecontrolexternallib.method;

import app.resources.BaseContentProvider;

/**
 * Declares no members of its own; all behaviour comes from BaseContentProvider.
 */
public class AddonExportProvider extends BaseContentProvider
{
}
