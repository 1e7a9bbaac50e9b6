package app.resources;

public class KnoxPointerInjector extends DefaultEventInjector {

    private final HotspotOverlay injector;

    public KnoxPointerInjector(AbstractEventQueue queue) {
        super(queue);
        this.injector = new HotspotOverlay(ContextUtils.getContext());
    }

    @Override
    public void release() {
        super.release();
        injector.hide();
    }

    @Override
    public void injectScroll(int x, int y) {
        // Scrolls only move the overlay; nothing is injected.
        this.injector.updatePosition(x, y);
    }
}
