package app.resources;

/**
 * The screen resolution wished for a remote-control session; stored in the preferences by its
 * name.
 */
public enum PreferredResolution {
    /** Keep the partner's resolution. */
    DontChange,
    /** Fit the screen of the device. */
    BestFit;

    /**
     * @return The resolution with this name; {@link #DontChange} for null or an unknown name.
     */
    public static PreferredResolution fromString(String name) {
        if (name != null) {
            for (PreferredResolution resolution : values()) {
                if (resolution.name().equals(name)) {
                    return resolution;
                }
            }
        }
        return DontChange;
    }
}
