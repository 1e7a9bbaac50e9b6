/*
 * On every periodic tick, sends {total, available} memory in KiB from the shared
 * MemoryStatistician as RamUsage, without suppressing repeated values.
 */
package app.resources;

class RamUsageObserver extends PeriodicMonitor {
    final RamUsageMonitor factory;
    final MemoryStatistician memory = MemoryStatistician.getInstance();

    public RamUsageObserver(RamUsageMonitor factory) {
        this.factory = factory;
    }

    @Override
    protected void tick() {
        long[] result = {memory.getTotalMemory(), memory.refreshAvailableMemory()};

            factory.dispatch(MonitorType.RamUsage, new LongArrayTypedValue(result));
    }
}
