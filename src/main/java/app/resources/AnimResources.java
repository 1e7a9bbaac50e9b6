package app.resources;

import com.lotus.connect.R;

/**
 * View animations of the floating button's show and hide.
 */
final class AnimResources {
    static final int design_fab_in = R.anim.design_fab_in;
    static final int design_fab_out = R.anim.design_fab_out;

    private AnimResources() {
    }
}
