/*
 * Wraps an AttractionGuidStore for the UI. Reads pass straight through, and a malformed GUID on
 * write is caught, logged and shown as a toast instead of being thrown.
 */
package app.resources;

public class AttractionGuidViewModel
{
	private final AttractionGuidStore guidModel;
	private int tapCount = 0;

	public AttractionGuidViewModel(AttractionGuidStore model)
	{
		guidModel = model;
	}

	public String getGuid()
	{
		return guidModel.getGuid();
	}

	/**
	 * Returns true on every third call, then resets the count; for example taps 1 and 2 give false
	 * and tap 3 gives true.
	 */
	public boolean onTap()
	{
		tapCount++;

		boolean reachedLimit = (tapCount >= 3);
		if (reachedLimit)
			tapCount = 0;

		return reachedLimit;
	}

	public void setGuid(String guid)
	{
		try
		{
			guidModel.setGuid(guid);
		}
		catch (IllegalArgumentException e)
		{
			Log2.error("AttractionGuidPreferenceViewModel", "Attraction GUID is not well-formatted: " + guid);
			NotificationHelper.showToastResource(ResourceIds.tv_attraction_guid_invalid);
		}
	}
}
