package app.resources;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;

public interface DialogController
{
    
    public void setAdapter(FragmentActivity aAdapter);
    
    public void setCancelable(boolean aCancelable);
    
    public void setStyle(int aStyle);
    
    public void setTheme(int aTheme);
    
    public void setMessage(CharSequence aMessage, boolean aAllowHTML);
    
    public void setMessageRes(int aResId);
    
    public void setIconRes(int aResId);
    
    public void setTitle(String aTitle);
    
    public void setPositiveText(String aPos);
    
    public void setNegativeText(String aNeg);
    
    public void setNeutralText(String aNeu);
    
    public void setView(View aView);
    
    public void dismiss();
    
    public void setProgressText(String aText);
    
    public void setProgressRes(int aResId);
    
    public void setMaxProgress(int aMax);
    
    public void setProgress(int aProgess);
    
    public void refresh();
    
    public DialogID getDialogId();
     
}
