/*
 * Activates one holder at a time, chosen from a list of state-set entries. selectState picks the
 * first entry whose set matches the given view state. It deactivates the previous holder and
 * activates the new one only when the match changes, and stop ends the active holder. Every holder
 * added gets the same listener wrapping this selector.
 */
package app.resources;

import android.util.StateSet;

import java.util.ArrayList;

final class StateSelector {
    private final ArrayList<ArrayPair> entries = new ArrayList<>();
    private ArrayPair current = null;

    // The holder of the currently matched state.
    Holder activeState = null;
    private final HolderListener listener = new SessionListenerAdapter(this);

    /**
     * Associates the given holder with the state set specified with {@code stateSet}.
     */
    public void addState(int[] stateSet, Holder holder) {
        ArrayPair entry = new ArrayPair(stateSet, holder);

        holder.setListener(listener);
        entries.add(entry);
    }

    /**
     * The order of addState calls decides ties. With A added for {state_pressed} and B for an
     * empty set, a pressed view state selects A; an empty one fails A and selects B, since an
     * empty spec matches anything.
     */
    void selectState(int[] viewState) {
        ArrayPair found = null;
        int N = entries.size();
        for (int i=0; i<N; i++) {
            ArrayPair entry = entries.get(i);
            if (StateSet.stateSetMatches(entry.indices, viewState)) {
                found = entry;
                break;
            }
        }

        // Compared by identity, so repeating the same match does nothing.
        if (found != current){
            if (current != null)
                deactivateState();

            current = found;

            if (current != null)
                activateState(current);
        }
    }

    private void activateState(ArrayPair entry) {
        activeState = entry.target;
        activeState.activate();
    }

    private void deactivateState() {
        if (activeState != null) {
            activeState.deactivate();
            activeState = null;
        }
    }

    /**
     * Calls stop rather than deactivate. current keeps its value, so a later selectState with the
     * same match does not activate the holder again.
     */
    public void stop() {
        if (activeState != null) {
            activeState.stop();
            activeState = null;
        }
    }

}
