/*
 * Keeps the page indicator's highlighted index in step with the pager's selected page.
 */
package app.resources;

import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;
import com.ixnevan.commonresourcelib.gui.TVPageIndicator;

class AssignedPageChangeListener extends SimpleOnPageChangeListener {
    final AssignedFragment fragment;
    final TVPageIndicator indicator;

    AssignedPageChangeListener(AssignedFragment assignedFragment, TVPageIndicator pageIndicator) {
        fragment = assignedFragment;
        indicator = pageIndicator;
    }

    /**
     * Only onPageSelected is overridden; the scroll-state and offset callbacks keep
     * SimpleOnPageChangeListener's empty defaults.
     */
    @Override
    public void onPageSelected(int position) {
        indicator.setPageIndex(position);
    }
}
