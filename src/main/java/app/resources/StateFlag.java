/*
 * Immutable state-and-flag pair; the private constructor limits instances to ZERO, ONE and
 * ONE_EXTENDED.
 */
package app.resources;

public class StateFlag {
    public static final StateFlag ZERO = new StateFlag(0, false);
    public static final StateFlag ONE = new StateFlag(1, false);
    public static final StateFlag ONE_EXTENDED = new StateFlag(1, true);

    public final int state;
    public final boolean flag;

    private StateFlag(int state, boolean flag) {
        this.state = state;
        this.flag = flag;
    }

    /**
     * True for both ONE and ONE_EXTENDED, since the flag is ignored.
     */
    public final boolean isOne() {
        return state == 1;
    }
}
