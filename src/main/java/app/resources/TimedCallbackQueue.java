package app.resources;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Keeps track of the current and the next (max. 1) callback, triggers onDone() of the next one
 * once the current one is dismissed, and notifies a callback when its timeout is reached.
 */
class TimedCallbackQueue {

    static TimedCallbackQueue getInstance()
    {
        if (TimedCallbackQueue.s_Instance == null)
            TimedCallbackQueue.s_Instance = new TimedCallbackQueue();
        return TimedCallbackQueue.s_Instance;
    }

    private TimedCallbackQueue()
    {
        m_Handler = new Handler(Looper.getMainLooper(), new MessageCallback(this));
    }

    /**
     * Notifies the given callback with the given result, if it is enqueued.
     */
    public void dismiss(ConnectionCallback callback, int button)
    {
        synchronized (m_Lock)
        {
            if (isCurrent(callback))
                notifyDismiss(m_Current, button);
            else if (isNext(callback))
                notifyDismiss(m_Next, button);
        }
    }

    /**
     * Removes the current entry. If there is a next entry already waiting, it will be
     * notified via onDone().
     */
    public void onDismissed(ConnectionCallback callback)
    {
        synchronized (m_Lock)
        {
            if (isCurrent(callback))
            {
                m_Current = null;
                if (m_Next != null)
                    showNext();
            }
        }
    }

    /**
     * Restarts the timeout.
     */
    public void restartTimeout(ConnectionCallback callback)
    {
        synchronized (m_Lock)
        {
            if (isCurrent(callback))
                scheduleTimeout(m_Current);
        }
    }

    /**
     * Pauses the timeout, if it is currently running. Can be resumed again by calling resumeTimeout().
     */
    public void pauseTimeout(ConnectionCallback callback)
    {
        synchronized (m_Lock)
        {
            if (isCurrent(callback) && !m_Current.paused)
            {
                m_Current.paused = true;
                m_Handler.removeCallbacksAndMessages(m_Current);
            }
        }
    }

    /**
     * Resumes the timeout that was paused before. If the timeout wasn't paused, it wont be reset.
     */
    public void resumeTimeout(ConnectionCallback callback)
    {
        synchronized (m_Lock)
        {
            if (isCurrent(callback) && m_Current.paused)
            {
                m_Current.paused = false;
                scheduleTimeout(m_Current);
            }
        }
    }

    /**
     * Returns true if the given callback is currently enqueued.
     */
    public boolean isShowing(ConnectionCallback callback)
    {
        synchronized (m_Lock)
        {
            return isCurrent(callback) || isNext(callback);
        }
    }

    /**
     * Shows the next callback in the queue.
     */
    private void showNext()
    {
        if (m_Next != null)
        {
            m_Current = m_Next;
            m_Next = null;
            ConnectionCallback callbackRef = m_Current.callback.get();
            if (callbackRef != null)
                callbackRef.onDone();
            else
                m_Current = null;
        }
    }

    private boolean notifyDismiss(CallbackRecord entry, int result)
    {
        boolean notified = false;
        ConnectionCallback callback = entry.callback.get();

        if (callback != null)
        {
            m_Handler.removeCallbacksAndMessages(entry); // remove auto hide timer
            callback.onDoneWithResult(result);
            notified = true;
        }
        return notified;
    }

    private boolean isCurrent(ConnectionCallback callback)
    {
        return m_Current != null && m_Current.isCallback(callback);
    }

    private boolean isNext(ConnectionCallback callback)
    {
        return m_Next != null && m_Next.isCallback(callback);
    }

    private void scheduleTimeout(CallbackRecord entry)
    {
        // a duration of -2 never times out
        if (entry.duration == -2)
            return;
        int timeout = 2750;
        if (entry.duration > 0)
            timeout = entry.duration;
        else if (entry.duration == -1)
            timeout = 1500;

        m_Handler.removeCallbacksAndMessages(entry);
        m_Handler.sendMessageDelayed(Message.obtain(m_Handler, 0, entry), timeout);
    }

    void onTimeout(CallbackRecord entry)
    {
        synchronized (m_Lock)
        {
            if (m_Current == entry || m_Next == entry)
                notifyDismiss(entry, 2);
        }
    }

    private final Object m_Lock = new Object();
    private final Handler m_Handler;
    private CallbackRecord m_Current;
    private CallbackRecord m_Next;

    private static TimedCallbackQueue s_Instance;
}
