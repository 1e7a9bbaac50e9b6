/*
 * Paces a frame loop: markFrameStart and markFrameEnd time each frame into a 10-sample window, and
 * waitForFrame sleeps according to the average.
 */
package app.resources;

public class FrameThrottle {

    private final int multiplier;

    private final int divisor;

    private final TimingWindow timingWindow = new TimingWindow(10);

    private long frameStartTime;

    public FrameThrottle(boolean blackBerryServer) {
        // Single-core devices or the flag choose divisor 5, which sleeps longer than divisor 8.
        if (blackBerryServer || (Runtime.getRuntime().availableProcessors() < 2)) {
            multiplier = 1;
            divisor = 5;
        } else {
            multiplier = 1;
            divisor = 8;
        }
    }

    public final void waitForFrame() throws InterruptedException {
        final long sleepTimeMs = computeDelay();
        if (sleepTimeMs > 0) {
            Thread.sleep(sleepTimeMs);
        }
    }

    public void markFrameStart() {
        frameStartTime = System.currentTimeMillis();
    }

    public void markFrameEnd() {
        final long now = System.currentTimeMillis();

        timingWindow.addSample(now - frameStartTime);
    }

    private long computeDelay() {
        // Fast frames are padded to about 33 ms, e.g. an average of 20 sleeps 13; slower ones
        // sleep a fraction, e.g. 80 ms with divisor 8 sleeps 10.
        final long avgTime = timingWindow.getAverage();

        if (avgTime <= 33)
            return 33 - avgTime;

        return avgTime * multiplier / divisor;
    }

}
