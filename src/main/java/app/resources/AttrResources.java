package app.resources;

/**
 * Theme attributes of the support library that the app resolves at run time.
 */
final class AttrResources {
    /** The dialog theme's content padding. */
    static final int dialogPreferredPadding = android.support.v7.appcompat.R.attr.dialogPreferredPadding;

    private AttrResources() {
    }
}
