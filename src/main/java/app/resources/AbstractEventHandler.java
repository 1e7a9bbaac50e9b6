package app.resources;

/**
 * Base with a no-op scroll injection and an always-active state; subclasses supply release.
 */
public abstract class AbstractEventHandler implements EventInjector {
    @Override
    public void injectScroll(int dx, int dy) {
    }

    @Override
    public boolean isActive() {
        return true;
    }

    public abstract void release();
}
