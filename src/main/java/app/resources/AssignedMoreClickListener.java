/*
 * Opens the assigned screen's popup menu, anchored to the tapped more button.
 */
package app.resources;

import android.view.View;

class AssignedMoreClickListener implements View.OnClickListener {
    final AssignedFragment fragment;

    AssignedMoreClickListener(AssignedFragment assignedFragment) {
        fragment = assignedFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showMoreMenu(v);
    }
}
