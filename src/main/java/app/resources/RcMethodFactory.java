/*
 * Supplies the ordered list of remote-control methods and the list of activation methods. Three
 * methods always come first, and the rest depend on whether an add-on is installed. Either way the
 * list ends with seven entries, and both returned lists are read-only.
 */
package app.resources;

import android.content.Context;

import com.ixnevan.incomingremotecontrolintegratedlib.moto.RcMethodMotorolaActivation;
import com.ixnevan.incomingremotecontrolsamsunglib.RcMethodSamsungKnoxActivation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RcMethodFactory implements MonitorDataSource {

    private final Context context;

    public RcMethodFactory(Context context) {
        super();
        this.context = context;
        return;
    }

    @Override
    public List<ServerModule> createRcMethods() {
        List list = new ArrayList<>(5);
        // The add-on is looked up once and shared by every add-on entry, so they all describe the
        // same add-on.
        AddonInfo addonInfo = AddonInfoHelper.getInstalledAddon();
        list.add(new MotorolaRcMethod(context));
        list.add(new PermissionRcMethod(context));
        list.add(new SamsungKnoxCaptureMethod(context));

        if (addonInfo != null) {
            Log2.info("RcMethodFactoryHost", "Add-On available");
            list.add(new AddonServiceMethodV2(addonInfo, AddonConfigHolder.getAddonConfig()));
            list.add(new RcMethodAddonV1Lollipop(addonInfo));
            list.add(new RcMethodAddonV1(addonInfo));

            // read-only view of the list, including entries added after this point
            List<ServerModule> modules = Collections.unmodifiableList(list);
            // Because it is added after the view is made, the expandable method appears in the
            // list it was given, as the last of seven entries.
            list.add(new ExpandableRcMethod(addonInfo, modules));
        } else {
            Log2.info("RcMethodFactoryHost", "Add-On not available");
            // Without an add-on, the Sony, root and screen-sharing methods follow instead.
            list.add(new SonyRemoteControlMethod());
            list.add(new RootRcMethod());
            list.add(new ScreenSharingRcMethod());
        }
        return Collections.unmodifiableList(list);
    }

    @Override
    public List<PermissionRequester> createActivationMethods() {
        ArrayList activationMethods = new ArrayList(2);
        activationMethods.add(new RcMethodMotorolaActivation(this.context));
        activationMethods.add(new RcMethodSamsungKnoxActivation(this.context));

        return Collections.unmodifiableList(((List) activationMethods));
    }
}
