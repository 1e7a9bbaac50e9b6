/*
 * Typed key-value store for event parameters, shared through one static instance. Each setter
 * wraps its argument in the matching EventPropertyValue subclass and replaces any earlier value
 * under that key; each getter casts the stored value back to that subclass. A getter that finds no
 * entry, or an entry of another type, logs an error and returns a fallback (false, 0, empty string
 * or null) instead of throwing. A reader must therefore use the getter that matches the setter
 * used for that key.
 */
package app.resources;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

public class EventProperties
{
	public static final EventProperties instance = new EventProperties();

	/**
	 * EnumMap keeps keys in EventParameter declaration order, which fixes the order seen by
	 * getKeys and toString; putting a null key throws.
	 */
	private final Map<EventParameter, EventPropertyValue> properties = new EnumMap<EventParameter, EventPropertyValue>(EventParameter.class);

	public final Set<EventParameter> getKeys()
	{
		// Returns the map's live key view, so removing a key through it removes the entry itself.
		return properties.keySet();
	}

	// Getter -------------------------

	public final EventPropertyValue getProperty(EventParameter key)
	{
		return properties.get(key);
	}

	// Setter -------------------------

	public final void setBool(EventParameter key, boolean b)
	{
		properties.put(key, new BoolValue(b));
	}

	public final void setInt(EventParameter key, int i)
	{
		properties.put(key, new IntValue2(i));
	}

	public final void setLong(EventParameter key, long l)
	{
		properties.put(key, new LongValue2(l));
	}

	public final void setFloat(EventParameter key, float f)
	{
		properties.put(key, new FloatValue(f));
	}

	public final void setString(EventParameter key, String s)
	{
		properties.put(key, new StringValue2(s));
	}

	public final void setBytes(EventParameter key, byte[] b)
	{
		properties.put(key, new BytesValue(b));
	}

	public final void setEnumValue(EventParameter key, ConfigMarker e)
	{
		properties.put(key, new ObjectValue(e));
	}

	// boolean -------------------------------------------

	public final boolean getBool(EventParameter key)
	{
		try
		{
			// A value stored by another setter, for example setInt, makes this cast throw; the
			// catch below turns that into a logged false.
			final BoolValue boolValue = (BoolValue) properties.get(key);

			if (boolValue != null)
				return boolValue.getValue();

			Log2.error("EventProperties", "getBool - entry not found: " + key);
		}
		catch (ClassCastException e)
		{
			Log2.error("EventProperties", "getBool: " + e.getMessage());
		}
		return false;
	}

	// int -------------------------------------------

	public final int getInt(EventParameter key)
	{
		try
		{
			final IntValue2 intValue = (IntValue2) properties.get(key);

			if (intValue != null)
				return intValue.getValue();

			Log2.error("EventProperties", "getInt - entry not found: " + key);
		}
		catch (ClassCastException e)
		{
			Log2.error("EventProperties", "getInt: " + e.getMessage());
		}
		return 0;
	}

	// long -------------------------------------------

	public final long getLong(EventParameter key)
	{
		try
		{
			final LongValue2 longValue = (LongValue2) properties.get(key);

			if (longValue != null)
				return longValue.getValue();

			Log2.error("EventProperties", "getLong - entry not found: " + key);
		}
		catch (ClassCastException e)
		{
			Log2.error("EventProperties", "getLong: " + e.getMessage());
		}
		return 0l;
	}

	// String -------------------------------------------

	public final String getString(EventParameter key)
	{
		try
		{
			final StringValue2 stringValue = (StringValue2) properties.get(key);

			if (stringValue != null)
				return stringValue.getValue();

			Log2.error("EventProperties", "getString - entry not found: " + key);
		}
		catch (ClassCastException e)
		{
			Log2.error("EventProperties", "getString: " + e.getMessage());
		}
		// Missing or mistyped strings come back as an empty string, not null.
		return "";
	}

	// ConfigMarker -------------------------------------------

	public final ConfigMarker getEnumValue(EventParameter key)
	{
		try
		{
			final ObjectValue objectValue = (ObjectValue) properties.get(key);

			if (objectValue != null)
				return objectValue.getValue();

			Log2.error("EventProperties", "getEnumValue - entry not found: " + key);
		}
		catch (ClassCastException e)
		{
			Log2.error("EventProperties", "getEnumValue: " + e.getMessage());
		}
		// Unlike the other getters, a miss here yields null, which callers receive and have to
		// handle.
		return null;
	}

	// ------------------------------------------------------

	@Override
	public String toString()
	{
		final StringBuilder buffer = new StringBuilder();

		// Writes one line per entry as key, space, value, in key order.
		for (Map.Entry<EventParameter, EventPropertyValue> entry : properties.entrySet())
		{
			buffer.append(entry.getKey());
			buffer.append(' ');
			buffer.append(entry.getValue());
			buffer.append('\n');
		}
		return buffer.toString();
	}
}
