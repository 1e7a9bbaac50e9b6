/*
 * Reports whether Bluetooth is on, as one boolean type, to the owning observer. The first value
 * comes from the default adapter at start, and later values come from state-change broadcasts.
 * Both paths send only when the value differs from the last one sent, and onReset forgets that
 * value on stop.
 */
package app.resources;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;

class BluetoothMonitor extends BroadcastMonitor {
	
	final BluetoothObserver							owner;
	private BooleanTypedValue						lastEnabled	= null;
	
	
	/**
	 * Constructor.
	 */
	public BluetoothMonitor(final BluetoothObserver owner) {
		super(new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
		
		this.owner = owner;
	}


	@Override
	protected void onBroadcast(final Intent intent) {
		if(intent != null) {
			int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
			// Transitional states such as turning on or off, and the ERROR default used when the
			// extra is missing, all count as disabled.
			boolean enabled = (state == BluetoothAdapter.STATE_ON);
			
			BooleanTypedValue val = new BooleanTypedValue(enabled);
			
			if(hasChanged(MonitorType.BluetoothEnabled, val)) {
				this.owner.dispatch(MonitorType.BluetoothEnabled, val);
			}
		}
	}
	
	
	@Override
	protected void onInitialState(final Intent intent) {
		// The sticky intent is ignored here and the adapter is queried directly; a device without
		// an adapter sends nothing.
		final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		
		if (adapter != null) {
			final BooleanTypedValue value = new BooleanTypedValue(adapter.isEnabled());
			
			if (hasChanged(MonitorType.BluetoothEnabled, value)) {
				this.owner.dispatch(MonitorType.BluetoothEnabled, value);
			}
		}
	}


	@Override
	protected void onReset() {
		this.lastEnabled = null;
	}


	/**
	 * Returns true and stores the value when nothing is stored or the flag differs; other types
	 * are logged and also return true.
	 */
	private boolean hasChanged(final MonitorType type, final TypedValue2 value) {
		boolean hasChanged = true;
		
		switch (type) {
			case BluetoothEnabled:
			{
				BooleanTypedValue _value = (BooleanTypedValue) value;
				if ((this.lastEnabled != null) && (this.lastEnabled.getBoolean() == _value.getBoolean())) {
					hasChanged = false;
				} else {
					this.lastEnabled = _value;
				}
			}
			break;
			
			default:
				final String message = "Unknown enum! "+type.getValue();
				Log2.error("ObserverBluetooth", message);
			break;
		}
		
		return hasChanged;
	}

}
