package app.resources;

import android.content.Context;

import com.ixnevan.incomingremotecontrolsamsunglib.RcMethodSamsungKnoxActivation;

public class SamsungKnoxCaptureMethod extends RcMethodAbstract {

    private final Context context;
    private KnoxGrabMethod frameGrabber;
    RcMethodSamsungKnoxActivation activation;

    /**
     * @param context A Context.
     */
    public SamsungKnoxCaptureMethod(Context context) {
        super();
        this.context = context;
    }

    @Override
    public boolean requestStart(ModuleAction action) {
        // Create frame grabber.
        frameGrabber = new KnoxGrabMethod(context);
        // Start capturing. If successful, create an event queue instance
        // to handle input events and send it to the super class.
        if (!frameGrabber.start(null)) {
            Log2.error("RcMethodSamsungKnox", "Cannot start capturing.");
            // Capturing could not be started.
            return false;
        } else {
            // Input goes through the tablet y scaling first, then the Knox queue.
            DefaultEventInjector queue = new SamsungTabletInputEvents(new KnoxEventQueue(), this.context);
            setConnection(queue);
            return true;
        }
    }

    @Override
    public boolean isSupported() {
        super.isSupported();
        // Clearing the field before releasing means getGrabMethod returns null afterwards and a
        // second call does not release again.
        KnoxGrabMethod tempFrameGrabber = frameGrabber;
        frameGrabber = null;

        // Release instance if used.
        if (tempFrameGrabber != null) {
            tempFrameGrabber.stop();
        }
        return true;
    }

    @Override
    public boolean isReady() {
        return SamsungKnoxHelper.isSamsungKnoxSupported();
    }

    @Override
    public GrabMethod getGrabMethod() {
        return frameGrabber;
    }

    @Override
    public String getName() {
        return "RcMethodSamsungKnox";
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public final long getFeatureFlags() {
        // Fixed feature bitmask of 63.
        return 63L;
    }

    @Override
    public boolean isActive() {
        // A new activation is made on every check; only an available one is stored for
        // setPermissionCallback.
        RcMethodSamsungKnoxActivation candidate = new RcMethodSamsungKnoxActivation(context);
        boolean isActive = candidate.isAvailable();
        if (isActive) {
            // Only save if active.
            activation = candidate;
        }
        return isActive;
    }

    @Override
    public void setPermissionCallback(PermissionCallback callback) {
        if (activation != null) {
            // Uses the activation found by isActive; the forwarder clears it once a result
            // arrives.
            this.activation.setPermissionCallback(new ActivationResultForwarder(this, callback));
        } else {
            Log2.warning("RcMethodSamsungKnox", "No activation method found.");
            // No activation available, so report failure.
            callback.onPermissionResult(false);
        }
    }
}
