package app.resources;

/**
 * How the supporter's input is applied on the device; stored in the preferences by its name.
 */
public enum InputMethod {
    Mouse,
    Touch;

    /**
     * @return The method with this name; {@link #Mouse} for null or an unknown name.
     */
    public static InputMethod fromString(String name) {
        if (name != null) {
            for (InputMethod method : values()) {
                if (method.name().equals(name)) {
                    return method;
                }
            }
        }
        return Mouse;
    }
}
