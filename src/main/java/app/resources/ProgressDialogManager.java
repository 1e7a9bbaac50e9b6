/*
 * Singleton that holds the current progress dialog and closes it. scheduleDismiss posts a
 * DismissRunnable to TaskExecutor.MAIN, and that runnable calls dismissDialog there. The
 * ScheduleDismissTask kept in m_DismissTask sends a timer tick down the same path.
 */
package app.resources;

import android.content.DialogInterface;

import java.util.TimerTask;

/**
 * This class is responsible for the progress dialog.
 */
public class ProgressDialogManager
{	
	private ProgressDialogManager()
	{		
	}

	public static ProgressDialogManager getInstance()
	{
		if ( m_Instance == null )
		{
			m_Instance = new ProgressDialogManager();
		}
		
		return m_Instance;
	}
	
	public void setDialog( ProgressDialogView aDialog )
	{
		// Replaces the tracked dialog without dismissing the previous one.
		m_Dialog = aDialog;
	}
	
	public void scheduleDismiss()
	{
        TaskExecutor.MAIN.submit( new DismissRunnable( this ) );
	}
	
    final void dismissDialog()
    {
        // Returns without effect when no dialog is set or it is not showing, so a second call
        // after dismissal changes nothing.
        if ( m_Dialog != null && m_Dialog.isShowing() == true )
        {                

            // Cancels and forgets any pending timeout task before the dialog is dismissed.
            if ( m_TimeoutTask != null ){ m_TimeoutTask.cancel(); m_TimeoutTask = null; }

            try
            {
                m_Dialog.dismiss();
            }
            catch ( IllegalArgumentException e )
            {
                Log2.error( "TVProgressDialog", "onClick(): Dialog can't be dismissed. He is not attached to the window anymore" );
            }

            // Runs even when dismiss threw, so the dialog ends up non-cancelable and the cancel
            // listener cleared either way.
            m_Dialog.setCancelable( false );
            m_CancelListener = null;
        }
    }

	private ProgressDialogView m_Dialog = null;
	
	private DialogInterface.OnCancelListener m_CancelListener = null;

	private TimerTask m_TimeoutTask = null;
	
	private int m_Retries = 0;

	private Object m_Lock = new Object();	
		
	private TimerTask m_DismissTask = new ScheduleDismissTask( this );
	private static ProgressDialogManager m_Instance = null;
}
