/*
 * A Runnable that can also be carried in a Parcel or Bundle.
 */
package com.ixnevan.incomingremotecontrolexternallib.addoninfo;

import android.os.Parcelable;

public interface ParcelableRunnable extends Parcelable, Runnable {}
