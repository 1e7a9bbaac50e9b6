/*
 * Supplies the three info pages of the assigned screen's pager. It inflates a fixed layout for
 * each position and fills the third page with the device's client ID, shortened to fit a set
 * width.
 */
package app.resources;

import android.support.v4.view.PagerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lotus.connect.R;
import com.ixnevan.host.manageddevice.ManagedDeviceHelper;

public class AssignedPagerAdapter extends PagerAdapter {
    private final Context context;
    private final LayoutInflater inflater;

    public AssignedPagerAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Fixed at three; any other position falls to the default case in instantiateItem.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        switch (position) {
            case 0:
                // Inflated without a parent and then added to the container below, because the
                // adapter must add its own page views to the pager.
                view = inflater.inflate(R.layout.assigned_top_pager_1, null);
                break;
            case 1:
                view = inflater.inflate(R.layout.assigned_top_pager_2, null);
                break;
            case 2:
                view = inflater.inflate(R.layout.assigned_top_pager_3, null);
                TextView clientIdView = (TextView) view.findViewById(R.id.host_assigned_client_id);

                String clientId = ManagedDeviceHelper.getClientId();
                // Ellipsizing in the middle keeps both ends of a long ID visible when its drawn
                // width exceeds this pixel size; shorter IDs are shown in full.
                int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.host_assigned_client_id_max_width);
                clientIdView.setText(
                        TextUtils.ellipsize(
                                clientId,
                                clientIdView.getPaint(),
                                maxWidth,
                                TextUtils.TruncateAt.MIDDLE));
                break;
            default:
                Log2.error("HostUnassignedTopPagerAdapter", "Trying to get invalid view at position"
                        + position);
                break;
        }

        // An out-of-range position yields null, and nothing is added to the container.
        if (view != null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added for this position.
        container.removeView((RelativeLayout) object);
    }
}
