package app.resources;

/**
 * Creates the animators that a floating button implementation runs for its view states.
 */
class ButtonConfig {
    Holder obtain() {
        return new Holder();
    }
}
