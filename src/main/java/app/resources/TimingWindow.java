/*
 * Fixed-size ring of duration samples whose mean is recomputed after every add.
 */
package app.resources;

import java.util.Arrays;

final class TimingWindow {

    private final long[] samples;

    private int index = 0;

    private long average = 0;

    TimingWindow(int sampleCount) {
        samples = new long[sampleCount];
        // -1 marks slots that have not been filled yet
        Arrays.fill(samples, -1l);
    }

    /**
     * The index wraps to 0, so once the ring is full the oldest sample is overwritten.
     */
    void addSample(long newSample) {
        samples[index] = newSample;

        if (++index == samples.length) {
            index = 0;
        }

        average = computeAverage();
    }

    long getAverage() {
        return average;
    }


    private long computeAverage() {
        long sum = 0;
        int count = 0;

        for (long elem : samples)
        {
            // Slots fill from index 0, so the first -1 ends the filled run; e.g. 10 and 15 average
            // 12 after truncation.
            if (elem < 0)
                break;

            ++count;
            sum += elem;
        }

        return (count > 0) ? sum / count : 0;
    }

}
