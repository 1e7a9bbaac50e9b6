/*
 * Mirrors native online-state codes 0 to 4 as constants; swigValue gives a constant's code and
 * swigToEnum maps a code back.
 */
package com.ixnevan.commonviewmodel.swig;

public enum ViewModelOnlineState {
	NoState(0),
	Online(1),
	OnlineAway(2),
	OnlineBusy(3),
	Offline(4);

	public final int swigValue() {
		return swigValue;
	}

	public static ViewModelOnlineState swigToEnum(int swigValue) {
		ViewModelOnlineState[] swigValues = ViewModelOnlineState.class.getEnumConstants();
		// Fast path: each constant's value equals its position, so the code indexes directly, e.g.
		// 3 gives swigValues[3], OnlineBusy, whose value matches. Otherwise it scans every
		// constant, then throws for unknown codes such as 7 or -1.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (ViewModelOnlineState swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + ViewModelOnlineState.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private ViewModelOnlineState() {
		// SwigNext.next holds the next automatic value; each constructor leaves it one past the
		// value it assigned.
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private ViewModelOnlineState(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private ViewModelOnlineState(ViewModelOnlineState swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}
