/*
 * Holds one private float scale factor, initialised to 1.0.
 */
package app.resources;

public final class ViewScale {
    private float m_fScale = 1.0f;
}
