/*
 * Keeps the latest two readings of a cumulative tick count, both starting at zero, so callers can
 * take their difference.
 */
package app.resources;

class CpuTickCounter {
    private long previous;
    private long current;

    public void addSample(long sample) {
        previous = current;
        current = sample;
    }

    public long getCurrent() {
        return current;
    }

    public long getPrevious() {
        return previous;
    }
}
