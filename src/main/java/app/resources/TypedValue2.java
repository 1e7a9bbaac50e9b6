package app.resources;

/**
 * One observed monitor value, handed from the observers through {@link MonitorDataSink} and
 * {@link ObserverManager} to the {@link MonitorListener}s. Subclasses fix the Java type of the
 * value; {@link #getValue()} gives it as an object (a boxed value, a String, an array or a list).
 */
public abstract class TypedValue2 {

	/**
	 * @return The observed value; never null for the value types of this package.
	 */
	public abstract Object getValue();

	@Override
	public String toString() {
		return getClass().getSimpleName() + "(" + getValue() + ")";
	}
}
