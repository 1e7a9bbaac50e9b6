/*
 * Treats each screenshot monitor event's value as an image path, loads it through the module and
 * sends the result, which may be null.
 */
package app.resources;

class ScreenshotEventListener implements MonitorListener {

	final ScreenshotModule screenshotModule;

	ScreenshotEventListener(ScreenshotModule screenshotModule) {
		this.screenshotModule = screenshotModule;
	}

	@Override
	public void onMonitorEvent(int id, MonitorType type, TypedValue2 value) {
		String imagePath = (String) value.getValue();
		AppIcon icon = screenshotModule.loadImage(imagePath);
		screenshotModule.sendScreenshot(icon);
	}
}
