package app.resources;

/**
 * Keeps elapsed as the time passed since the stored start.
 */
public class TimeSpan {

    private long start;

    private long elapsed;

    public void setStart(long start) {
        this.start = start;
    }

    public void setElapsed(long currentTime) {
        // setStart must be called first, otherwise start is 0.
        this.elapsed = currentTime - start;
    }

}
