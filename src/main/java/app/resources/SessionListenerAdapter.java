/*
 * An animation callback that clears the selector's active state when the animation that ended is
 * that same state object; other finished animations leave it unchanged.
 */
package app.resources;

class SessionListenerAdapter extends AnimationBase {

    final StateSelector stateSelector;

    SessionListenerAdapter(StateSelector selector) {
        super();
        stateSelector = selector;
    }

    @Override
    public void onAnimationEnd(Holder state) {
        if (stateSelector.activeState == state) {
            stateSelector.activeState = null;
        }
    }

}
