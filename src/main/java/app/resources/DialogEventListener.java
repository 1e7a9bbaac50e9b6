/*
 * Callback DialogListenerHub invokes with the dialog whose registered event fired.
 */
package app.resources;

public interface DialogEventListener 
{
    public void onDialogEvent(DialogController aDialog);

}
