/*
 * Converts frame durations to frames per second, e.g. 50 ms to 20, keeping at most the six newest.
 */
package app.resources;

import java.util.LinkedList;
import java.util.Queue;

public class FrameRateMeter {

    private final Queue<Double> frameTimes = new LinkedList<>();

    public void recordFrameTime(long timeMs) {
        final double fps = timeMs > 0l ? 1000.0 / timeMs : 0.0;

        while (frameTimes.size() > 5) {
            frameTimes.remove();
        }

        frameTimes.add(fps);
    }

}
