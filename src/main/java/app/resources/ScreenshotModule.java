/*
 * Answers remote screenshot requests. A request registers a screenshot monitor listener and shows
 * a notice; each later event goes through loadImage and sendScreenshot, and stopping the module
 * removes the listener.
 */
package app.resources;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class ScreenshotModule extends RemoteSupportModule {

	/**
	 * Fixed to JPEG, so sendScreenshot always reports the jpeg format.
	 */
	private static final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
	/**
	 * Identifies this instance's listener when it is added to and removed from the monitor
	 * manager.
	 */
	private final int listenerId = hashCode();
	private MonitorListener listener = new ScreenshotEventListener(this);

	public ScreenshotModule() {
		super(ModuleType.Screenshot, 1L);
	}

	@Override
	protected boolean canInitialize() {
		registerStream(StreamType.StreamType_RS_Screenshot);
		return true;
	}

	@Override
	protected boolean canStart() {
		return true;
	}

	@Override
	protected boolean canStop() {
		LocalMonitorManager.getInstance().removeListener(MonitorType.Screenshot, listenerId);
		return true;
	}

	@Override
	public boolean handleCommand(MeetingCommandWithType command) {
		// The base class gets the first chance at every command; only the screenshot request is
		// handled here.
		if (super.handleCommand(command)) return true;
		switch (command.getType()) {
			case RSCmdRequestScreenshot:
				getAccessControls();
				return true;
			default:
				return false;
		}
	}

	private void getAccessControls() {
		// A device-type check picks which of two message ids the info notice shows.
		LocalMonitorManager.getInstance().addListener(MonitorType.Screenshot, listenerId, listener, false);
		int messageId = DeviceChecks.isSamsungDevice(ContextUtils.getContext()) ?
							StringIds2.tv_rs_event_screenshot_requested_samsung :
							StringIds2.tv_rs_event_screenshot_requested;
		this.triggerIconInfo(RsInfoLevel.MajorNews, RsInfoIcon.ScreenshotRequested, messageId);
	}

	/**
	 * Null, empty or missing image data produces a failure response that carries only the Result
	 * field; otherwise format, bytes and dimensions are written first and Result is written last
	 * in both cases.
	 */
	void sendScreenshot(AppIcon icon) {
		MeetingCommandWithType command = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdScreenshotResponse);
		OperationStatus result;
		if (icon != null && icon.data != null && icon.data.length > 0) {
			this.triggerInfo(RsInfoLevel.Info, StringIds2.tv_rs_event_screenshot_sent);
			ImageFormat format;
			switch (compressFormat) {
				case PNG:
					format = ImageFormat.png;
					result = OperationStatus.success;
					break;
				case JPEG:
					format = ImageFormat.jpeg;
					result = OperationStatus.success;
					break;
				default:
					format = ImageFormat.unknown;
					result = OperationStatus.unknown;
			}
			command.writeInt(ImageFields.Format, format.getValue());
			command.writeBytes(ImageFields.Data, icon.data);
			command.writeInt(ImageFields.Width, icon.width);
			command.writeInt(ImageFields.Height, icon.height);
		} else result = OperationStatus.failure;

		command.writeInt(ImageFields.Result, result.getValue());
		this.sendRsCommand(command, this.getStreamType());
	}

	AppIcon loadImage(String imagePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// First pass reads only the dimensions, without allocating pixel memory; a missing file or
		// a non-image gives width or height of 0 or less.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		final int maxWidth = 1024;
		final int maxHeight = maxWidth;

		int imageWidth = options.outWidth;
		int imageHeight = options.outHeight;
		if (imageWidth <= 0 || imageHeight <= 0) {
			Log2.error("ModuleScreenshot", imagePath + " does not exist or is not an image");
			return null;
		}

		// halve both sides until the image fits into the maximum size
		boolean isScaled = false;
		// Both sides are halved together, which keeps the aspect ratio; e.g. 2560x1440 becomes
		// 1280x720 and then 640x360, because 1280 is still above 1024.
		while (imageWidth > maxWidth || imageHeight > maxHeight) {
			imageWidth /= 2;
			imageHeight /= 2;
			isScaled = true;
		}

		Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
		if (bitmap == null) {
			Log2.error("ModuleScreenshot", "Can't decode " + imagePath);
			return null;
		}

		if (isScaled) {
			// Scales the fully decoded image to the halved size; an unscaled image keeps its
			// original dimensions.
			bitmap = Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, true);
			if (bitmap == null) {
				Log2.error("ModuleScreenshot", "Can't scale Bitmap");
				return null;
			}
		}

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// JPEG quality 70; the bitmap is recycled right after compression because only the bytes
		// are kept.
		bitmap.compress(compressFormat, 70, stream);
		byte[] imageData = stream.toByteArray();
		bitmap.recycle();
		try {
			stream.close();
		} catch (IOException ex) {
			Log2.warning("ModuleScreenshot", "IOException in stream.close(): " + ex.getMessage());
		}
		return new AppIcon(imageWidth, imageHeight, imageData);
	}
}
