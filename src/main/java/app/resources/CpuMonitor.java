/*
 * On each periodic tick, samples CPU usage and frequencies from the shared statistician. Each
 * array is dispatched only when its type is enabled.
 */
package app.resources;

class CpuMonitor extends PeriodicMonitor {
	
	final CpuObserver								owner;

	/**
	 * Constructor.
	 */
	public CpuMonitor(final CpuObserver owner) {
		this.owner = owner;
	}


	@Override
	protected void tick() {
		final CpuStatistician statistician = CpuStatistician.getInstance();

		if (this.owner.isEnabled(MonitorType.CpuUsage)) {
			final float[] usages = statistician.sampleUsages();
			// A null sample skips that type's dispatch for this tick only.
			if (usages != null) {
				this.owner.dispatch(MonitorType.CpuUsage, new FloatArrayTypedValue(usages));
			}
		}
		
		if (this.owner.isEnabled(MonitorType.CpuFrequency)) {
			final int[] frequencies = statistician.updateFrequencies();
			if (frequencies != null) {
				this.owner.dispatch(MonitorType.CpuFrequency, new IntArrayTypedValue(frequencies));
			}
		}
	}

}
