package app.resources;

/**
 * Stores positions of the current position of the widget. (up, down or at the right side)
 */
enum WidgetPosition {
    /**
     * UP and RIGHT both use 0 degrees; RIGHT gets its look from a separate drawable.
     */
    WIDGET_UP(0),
    WIDGET_RIGHT(0),
    /**
     * DOWN shows the same image turned upside down.
     */
    WIDGET_DOWN(180);

    // Fields =============================================================================================================

    private final int degrees;

    // Contructors and Destructors ========================================================================================

    WidgetPosition(int degrees) {
        this.degrees = degrees;
    }

    // Methods =============================================================================================================

    public int getDegrees() {
        // Applied as the image view's rotation.
        return this.degrees;
    }
}
