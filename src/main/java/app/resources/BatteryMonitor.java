/*
 * Turns battery broadcast intents into level, charging and temperature readings for the owning
 * observer. The sticky intent returned at registration and every later broadcast both go through
 * dispatchIntent. That method updates only the types the owner has enabled. Each reading is
 * compared with the last one kept for its type and is dispatched only when it differs. onReset
 * clears those kept values on stop, so the first reading after a restart is sent again.
 */
package app.resources;

import android.content.Intent;

import com.ixnevan.incomingsessionlib.monitor.export.ObserverBattery$MonitorBattery$1;

public class BatteryMonitor extends BroadcastMonitor {
	
	final BatteryObserver							owner;

	/**
	 * Last values sent per type, used by hasChanged; null means nothing has been sent since start
	 * or the last reset.
	 */
	private FloatTypedValue							lastTemperature		= null;
	private BooleanTypedValue						lastCharging		= null;
	private FloatTypedValue							lastLevel			= null;


	/**
	 * Constructor.
	 */
	public BatteryMonitor(final BatteryObserver owner) {
		// The base constructor takes an IntentFilter, so this object, built from the owner,
		// decides which broadcasts reach this monitor.
		super(new ObserverBattery$MonitorBattery$1(owner));
		
		this.owner = owner;
	}


	@Override
	protected void onBroadcast(final Intent intent) {
		dispatchIntent(intent);
	}


	@Override
	protected void onInitialState(final Intent intent) {
		dispatchIntent(intent);
	}


	@Override
	protected void onReset() {
		this.lastTemperature	= null;
		this.lastCharging		= null;
		this.lastLevel			= null;
	}


	private void dispatchIntent(final Intent intent) {
		// The intent can be null when registration finds no matching sticky broadcast; in that
		// case nothing is sent.
		if (intent != null) {
			if (this.owner.isEnabled(MonitorType.BatteryLevel)) {
				updateLevel(intent);
			}
			
			if (this.owner.isEnabled(MonitorType.BatteryChargingState)) {
				updateCharging(intent);
			}
			
			if (this.owner.isEnabled(MonitorType.BatteryTemperature)) {
				updateTemperature(intent);
			}
		}
	}


	private void updateLevel(final Intent intent) {
		final int level	= intent.getIntExtra("level", -1);
		final int scale	= intent.getIntExtra("scale", -1);

		if ((level != -1) && (scale != -1)) {
			// The level is a fraction of the scale: a level of 45 with a scale of 100 gives 0.45.
			final float value = (float) level / (float) scale;
			final FloatTypedValue data = new FloatTypedValue(value);
			
			if (hasChanged(MonitorType.BatteryLevel, data)) {
				this.owner.dispatch(MonitorType.BatteryLevel, data);
			}
		}
	}


	private void updateCharging(final Intent intent) {
		final int state = intent.getIntExtra("plugged", -1);
		
		if (state != -1) {
			// Any positive plugged value counts as charging, and 0 counts as not charging.
			final BooleanTypedValue data = new BooleanTypedValue(state > 0);
			
			if (hasChanged(MonitorType.BatteryChargingState, data)) {
				this.owner.dispatch(MonitorType.BatteryChargingState, data);
			}
		}
	}


	private void updateTemperature(final Intent intent) {
		final int temp = intent.getIntExtra("temperature", -1);
		
		if (temp != -1) {
			// The extra is in tenths of a degree, so 253 becomes 25.3.
			final float value = temp / 10.0f;
			final FloatTypedValue data = new FloatTypedValue(value);
			
			if (hasChanged(MonitorType.BatteryTemperature, data)) {
				this.owner.dispatch(MonitorType.BatteryTemperature, data);
			}
		}
	}
	

	/**
	 * Returns true and stores the new value when nothing is stored yet or the value differs;
	 * floats are compared exactly. Unknown types are logged and also return true.
	 */
	private boolean hasChanged(final MonitorType type, final TypedValue2 value) {
		boolean hasChanged = true;
		
		switch (type) {
			case BatteryChargingState:
			{
				final BooleanTypedValue data = (BooleanTypedValue) value;
				
				if ((this.lastCharging != null) && (this.lastCharging.getBoolean() == data.getBoolean())) {
					hasChanged = false;
				} else {
					this.lastCharging = data;
				}
			}
			break;
			
			case BatteryLevel:
			{
				final FloatTypedValue data = (FloatTypedValue) value;
				
				if ((this.lastLevel != null) && (this.lastLevel.getFloat() == data.getFloat())) {
					hasChanged = false;
				} else {
					this.lastLevel = data;
				}
			}
			break;
			
			case BatteryTemperature:
			{
				final FloatTypedValue data = (FloatTypedValue) value;
				
				if ((this.lastTemperature != null) && (this.lastTemperature.getFloat() == data.getFloat())) {
					hasChanged = false;
				} else {
					this.lastTemperature = data;
				}
			}
			break;
			
			default:
				final String message = "Unknown enum! "+type.getValue();
				Log2.error("ObserverBattery", message);
			break;
		}
		
		return hasChanged;
	}

}
