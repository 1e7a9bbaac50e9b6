package app.resources;

/**
 * The host's button bar: offered to the supporter where the device shows no navigation bar of its
 * own.
 */
public class VirtualButtonBarProvider implements VirtualButtonBarProvider2 {

    @Override
    public boolean isSupported() {
        return DeviceCapabilities.hasNavigationBar(ContextUtils.getContext()) == TriState2.No;
    }

    @Override
    public VirtualButtonBar createBar(int width) {
        return new VirtualButtonBar(width);
    }
}
