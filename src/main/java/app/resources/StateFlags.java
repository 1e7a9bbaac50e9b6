/*
 * Counters plus a flag mask. hasFlag is true only when every bit of the argument is set, so flags
 * 0b110 with flag 0b010 gives true, and flag 0 always gives true.
 */
package app.resources;

public class StateFlags {

    public int counterA = 0;
    public long counterB = 0;
    public int counterC = 0;
    public long flags = 0;

    public final boolean hasFlag(long flag) {
        return (flags & flag) == flag;
    }

}
