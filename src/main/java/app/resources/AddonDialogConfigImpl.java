/*
 * Holds a fixed dialog configuration given to the constructor and returns it unchanged, resolving
 * only the message text from resources when asked.
 */
package app.resources;

import android.content.Context;

class AddonDialogConfigImpl implements AddonDialogConfig
{
    AddonDialogConfigImpl(
            final int captionResId,
            final int messageResId,
            final boolean closable,
            final boolean persistent,
            final int positiveButtonResId,
            final int negativeButtonResId,
            final Runnable positiveAction,
            final Runnable negativeAction,
            final boolean dismissOnTouch
    )
    {
        this.captionResId = captionResId;
        this.messageResId = messageResId;
        this.closable = closable;
        this.persistent = persistent;
        this.positiveButtonResId = positiveButtonResId;
        this.negativeButtonResId = negativeButtonResId;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
        this.dismissOnTouch = dismissOnTouch;
    }

    @Override
    public int getCaptionResId()
    {
        return captionResId;
    }

    @Override
    public CharSequence getMessage(final Context context)
    {
        // A message ID of 0 means no message, so null comes back without the context being used;
        // otherwise the text is read from the context's resources.
        return messageResId == 0 ? null : context.getResources().getText(messageResId);
    }

    @Override
    public boolean isClosable()
    {
        return closable;
    }

    @Override
    public boolean isPersistent()
    {
        return persistent;
    }

    @Override
    public boolean hasPositiveButton()
    {
        // A button exists only for a resource ID above zero, so passing 0, as createNone does,
        // leaves it out.
        return positiveButtonResId > 0;
    }

    @Override
    public int getPositiveButtonResId()
    {
        return positiveButtonResId;
    }

    @Override
    public boolean hasNegativeButton()
    {
        // Every factory in AddonDialogConfigs passes 0 here, so none of these configs has a
        // negative button.
        return negativeButtonResId > 0;
    }

    @Override
    public int getNegativeButtonResId()
    {
        return negativeButtonResId;
    }

    @Override
    public Runnable getPositiveAction()
    {
        return positiveAction;
    }

    @Override
    public Runnable getNegativeAction()
    {
        return negativeAction;
    }

    /**
     * These fixed configs have no launcher to pass the vendor or model to.
     */
    @Override
    public void setVendorName(String vendor)
    {
        // do nothing here
    }

    @Override
    public void setModelName(String model)
    {
        // do nothing here
    }

    /**
     * All fields are final and set only in the constructor, so an instance shared through an enum
     * constant cannot change later.
     */
    private final int captionResId;
    private final int messageResId;
    private final boolean closable;
    private final boolean persistent;
    private final int positiveButtonResId;
    private final int negativeButtonResId;
    private final Runnable positiveAction;
    private final Runnable negativeAction;
    @SuppressWarnings("unused")
    private final boolean dismissOnTouch;
}
