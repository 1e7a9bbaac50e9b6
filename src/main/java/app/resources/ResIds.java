package app.resources;

/**
 * Color resources of the design library that the floating button's border and shadow are drawn
 * with.
 */
final class ResIds {
    static final int design_fab_stroke_top_outer_color = android.support.design.R.color.design_fab_stroke_top_outer_color;
    static final int design_fab_stroke_top_inner_color = android.support.design.R.color.design_fab_stroke_top_inner_color;
    static final int design_fab_stroke_end_inner_color = android.support.design.R.color.design_fab_stroke_end_inner_color;
    static final int design_fab_stroke_end_outer_color = android.support.design.R.color.design_fab_stroke_end_outer_color;
    static final int design_fab_shadow_start_color = android.support.design.R.color.design_fab_shadow_start_color;
    static final int design_fab_shadow_mid_color = android.support.design.R.color.design_fab_shadow_mid_color;
    static final int design_fab_shadow_end_color = android.support.design.R.color.design_fab_shadow_end_color;

    private ResIds() {
    }
}
