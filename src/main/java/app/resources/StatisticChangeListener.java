/*
 * Forwards every changed value as the DynGateID statistic, ignoring which setting changed.
 */
package app.resources;

final class StatisticChangeListener implements IntPairListener {

	@Override
	public void onPairChanged(int settingId, int value) {
		StatisticManager.setNumericStatistic(StatisticKey.DynGateID, value);
	}
}
