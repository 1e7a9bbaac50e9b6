/*
 * Contract for a dialog that callers configure through setters for title, message, buttons, custom
 * view, cancelability and timeout, then show on a FragmentActivity. The title, message, view and
 * each button label can be set either directly or by Android resource id. StandardNegativeListener
 * only ever calls dismiss().
 */
package app.resources;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;

public interface DialogController
{
    
    public void show(FragmentActivity aActivity);
    
    public void setCancelable(boolean aCancelable);
    
    public void setViewRes(int aLayoutId);
    
    public void setTimeout(int aSeconds);
    
    public void setMessage(CharSequence aMessage, boolean aAllowHTML);
    
    public void setTitleRes(int aResId);
    
    public void setMessageRes(int aResId);
    
    public void setTitle(String aTitle);
    
    public void setPositiveText(String aPos);
    
    public void setNegativeText(String aNeg);
    
    public void setMessage(String aMessage);
    
    public void setView(View aView);
    
    public void dismiss();
    
    public void setNeutralText(String aText);
    
    public void setPositiveRes(int aResId);
    
    public void setNegativeRes(int aResId);
    
    public void setNeutralRes(int aResId);
    
    public void refresh();
    
    /**
     * Returns the same id type that DialogListenerHub.removeListenersFor matches against.
     */
    public DialogID getDialogId();
     
}
