package app.resources;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;

/**
 * Settings of a remote session.
 */
public class RemoteSettings extends Observable {

    /**
     * The associated client.
     */
    private final Session client;

    private static final Comparator<Dimensions> comparator;

    /**
     * Whether input is enabled.
     */
    private boolean inputEnabled;

    /**
     * Whether input has been disabled; forces the remote cursor to be shown.
     */
    private boolean inputDisabled;

    /**
     * The current InputBlockState of blocked inputs.
     */
    private InputBlockState blockState;

    /**
     * The input method (Mouse vs. touch).
     */
    private InputMethod inputMethod;

    private final ViewScale synchronizer;

    private final List<Dimensions> resolutions;

    private Dimensions first;

    private Dimensions second;

    private Dimensions third;

    private QualitySettings qualitySettings;

    /**
     * Whether auto lock was requested by the partner.
     */
    private boolean locked;

    /**
     * The preferred resolution.
     */
    private PreferredResolution preferredResolution;
    private boolean showRemoteCursor;


    static {
        // Orders resolutions largest first, see StateComparator.
        comparator = new StateComparator();
    }


    /**
     * Creates the remote settings for a client.
     *
     * @param client The associated client. Must not be null.
     */
    public RemoteSettings(Session client) {
        synchronizer = new ViewScale();
        resolutions = new ArrayList<>();

        first = new Dimensions();
        second = new Dimensions();
        third = new Dimensions();

        locked = false;

        this.client = client;

        blockState = InputBlockState.NotBlocked;
        inputDisabled = false;
        showRemoteCursor = false;

        QualityLevel2 qualityLevel = QualityLevel2.Auto;

        SharedPreferences sharedPreferences = PreferenceHolder.getSharedPreferences();

        if (sharedPreferences != null) {

            // Without stored preferences, inputMethod and preferredResolution stay null and the
            // quality level stays Auto.
            showRemoteCursor = sharedPreferences.getBoolean("SHOW_REMOTE_CURSOR", false);


            Resources resources = ContextUtils.getResources2();
            if (resources != null) {
                // The default string is the localized "Automatic" label, so parseLevel must accept
                // it and map it to the automatic level.
                String levelAny = resources.getString(StringIds3.tv_options_Automatic);
                String string = sharedPreferences.getString("QUALITY_SETTINGS", levelAny);
                qualityLevel = QualitySettings.parseLevel(string);
                /* Only large screens can select the input method */
                if (DeviceCapabilities.isLargeScreen(ContextUtils.getContext())) {
                    // Input method
                    inputMethod =
                            InputMethod.fromString(sharedPreferences.getString("INPUT_METHOD",
                                    InputMethod.Mouse.name()));
                    // Resolution
                    if (inputMethod.equals(InputMethod.Touch)) {
                        preferredResolution =
                                PreferredResolution.fromString(sharedPreferences.getString("PREFERRED_RESOLUTION",
                                        PreferredResolution.DontChange.name()));
                    } else {
                        preferredResolution = PreferredResolution.DontChange;
                    }
                } else {
                    // Small screens never change resolution; remote support defaults to touch, and
                    // every other mode defaults to mouse.
                    preferredResolution = PreferredResolution.DontChange;
                    if (client.getMode() == ConnectionMode.RemoteSupport) {
                        inputMethod = InputMethod.Touch;
                    } else {
                        inputMethod = InputMethod.Mouse;
                    }
                }
            }
        }
        qualitySettings = new QualitySettings(qualityLevel);

        // Input is enabled in case of remote control or remote support
        inputEnabled = client.getMode() == ConnectionMode.RemoteControl ||
                client.getMode() == ConnectionMode.RemoteSupport;
    }

    private void refreshQuality() {
        // While input is disabled the cursor is always forced visible, and the client is stopped
        // on every call, even if the flag is already set.
        if (qualitySettings.showRemoteCursor != showRemoteCursor || inputDisabled) {
            qualitySettings.showRemoteCursor = showRemoteCursor || inputDisabled;
            client.stop();
        }
    }

    public final boolean isInputEnabled() {
        return inputEnabled;
    }

    public final void setInputEnabled(boolean new_enabled) {
        if (new_enabled != inputEnabled) {
            // inputDisabled is always the inverse of the last value that changed the state, and it
            // is what forces the remote cursor.
            inputDisabled = !new_enabled;
            inputEnabled = new_enabled;
            refreshQuality();
            EventHub.getInstance().triggerEvent(EventType.EVENT_INPUT_DISABLED);
        }
    }

    /**
     * Sets the input block state.
     *
     * @param blockState New InputBlockState
     * @return true if the state changed
     */
    public synchronized boolean setBlockState(InputBlockState blockState) {
        // Reports whether the value changed, so callers can skip work when the partner resends the
        // same state.
        if (blockState != this.blockState) {
            this.blockState = blockState;
            return true;
        }
        return false;
    }

    /**
     * Sets the auto lock state.
     *
     * @param locked Whether auto lock is enabled.
     */

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

}
