/*
 * Wraps a native statistics object reached through SWIG JNI calls that record the chosen remote
 * control method's name, extra info and whether it started, and then call the native send. memOwn
 * decides whether release deletes the native object; release is synchronized, zeroes the pointer
 * so repeated calls do nothing, and also runs from finalize.
 */
package app.resources;

import com.ixnevan.incomingsessionlib.swig.AndroidRcMethodStatisticsSWIGJNI;

/**
 * A class, that is responsible to collect statistics about, which Remote Control methods have been chosen.
 */
public class RcMethodStatistics {

    // Fields =============================================================================================================

    protected transient boolean memOwn;
    /**
     * Zero marks a released or empty handle.
     */
    private transient long nativePtr;

    // Contructors and Destructors ========================================================================================

    public RcMethodStatistics(long nativePtr, boolean memOwn) {
        this.memOwn = memOwn;
        this.nativePtr = nativePtr;
    }

    @Override
    protected void finalize() {
        release();
    }

    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.memOwn) {
                // Ownership is cleared before the delete so the native object is freed at most
                // once.
                this.memOwn = false;
                AndroidRcMethodStatisticsSWIGJNI.delete_AndroidRcMethodStatistics(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    public RcMethodStatistics(long handle) {
        // Creates a new native object from the handle and takes ownership of it.
        this(AndroidRcMethodStatisticsSWIGJNI.new_AndroidRcMethodStatistics(handle), true);
    }

    // Methods ===========================================================================================================

    public void sendStatistics() {
        // Passing this keeps the wrapper reachable during the native call, so finalize cannot
        // release the pointer mid-call.
        AndroidRcMethodStatisticsSWIGJNI.AndroidRcMethodStatistics_SendStatistics(this.nativePtr, this);
    }

    public void setChosenRcMethodName(String name) {
        AndroidRcMethodStatisticsSWIGJNI.AndroidRcMethodStatistics_SetChosenRcMethodName(this.nativePtr, this, name);
    }

    public void setChosenRcMethodAdditionalInfo(String info) {
        AndroidRcMethodStatisticsSWIGJNI.AndroidRcMethodStatistics_SetChosenRcMethodAdditionalInfo(this.nativePtr, this, info);
    }

    public void setRcMethodWasStarted(boolean wasStarted) {
        AndroidRcMethodStatisticsSWIGJNI.AndroidRcMethodStatistics_SetRcMethodWasStarted(this.nativePtr, this, wasStarted);
    }
}
