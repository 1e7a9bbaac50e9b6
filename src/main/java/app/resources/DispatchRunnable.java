package app.resources;

/**
 * Hands one observed value to the sink on the thread that runs it (see
 * {@link Observer#dispatch(MonitorType, TypedValue2, boolean)}).
 */
class DispatchRunnable implements Runnable {
	private final MonitorDataSink sink;
	private final MonitorType type;
	private final TypedValue2 value;

	DispatchRunnable(final MonitorDataSink sink, final MonitorType type, final TypedValue2 value) {
		this.sink = sink;
		this.type = type;
		this.value = value;
	}

	@Override
	public void run() {
		this.sink.onMonitorData(this.type, this.value);
	}
}
