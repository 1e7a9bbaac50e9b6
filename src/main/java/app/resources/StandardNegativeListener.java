/*
 * Listener that dismisses whichever dialog its event fired for; DialogUtilsBase registers it for
 * the negative button through addStandardNegativeEvent.
 */
package app.resources;

class StandardNegativeListener implements DialogEventListener {
    final DialogUtilsBase m_Owner;

    StandardNegativeListener(DialogUtilsBase owner)
    {
        m_Owner = owner;
    }

    @Override
    public void onDialogEvent(DialogController dialogcontroller)
    {
        dialogcontroller.dismiss();
    }
}
