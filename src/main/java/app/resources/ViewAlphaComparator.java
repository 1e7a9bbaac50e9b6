/*
 * Orders views by opacity, most opaque first. For example, alphas 0.8 and 0.2 compare to -1, so
 * the 0.8 view sorts ahead, and equal alphas give 0.
 */
package app.resources;

import android.view.View;

import java.util.Comparator;

public class ViewAlphaComparator implements Comparator {

    @Override
    public int compare(Object obj1, Object obj2) {
        // Arguments that are not Views fail the cast with a ClassCastException.
        return this.compareAlpha((View) obj1, (View) obj2);
    }

    public int compareAlpha(View view1, View view2) {
        float alpha1 = view1.getAlpha();
        float alpha2 = view2.getAlpha();

        if (alpha1 > alpha2) {
            return -1;
        } else if (alpha1 < alpha2) {
            return 1;
        } else {
            return 0;
        }
    }

}
