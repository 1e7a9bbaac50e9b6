/*
 * Defines what an addon dialog configuration supplies: caption and button resource IDs, message
 * text, closable and persistent flags, both button actions, and vendor and model setters an
 * implementation may ignore.
 */
package app.resources;

import android.content.Context;

interface AddonDialogConfig
{
    int getCaptionResId();
    CharSequence getMessage(Context context);
    boolean isClosable();
    boolean isPersistent();
    boolean hasPositiveButton();
    int getPositiveButtonResId();
    boolean hasNegativeButton();
    int getNegativeButtonResId();
    Runnable getPositiveAction();
    Runnable getNegativeAction();
    void setVendorName(String vendor);
    void setModelName(String model);
}
