/*
 * Maps each wifi operation to the numeric code of its feature key; fromValue searches in
 * declaration order and returns Unknown when no code matches.
 */
package app.resources;

enum WifiOperation {
	Unknown(WifiConfigKey.MWC_NONE),
	Get(WifiConfigKey.MWC_GET_WIFI_CONFIGURATIONS),
	Add(WifiConfigKey.MWC_ADD_WIFI_CONFIGURATION),
	Change(WifiConfigKey.MWC_CHANGE_WIFI_CONFIGURATION),
	Remove(WifiConfigKey.MWC_REMOVE_WIFI_CONFIGURATION);

	private final int value;

	WifiOperation(WifiConfigKey value) {
		this.value = value.getCode();
	}

	public final int getValue() {
		return this.value;
	}

	public static WifiOperation fromValue(int value) {
		WifiOperation[] operations = values();

		for(WifiOperation operation : operations) {
			if(operation.getValue() == value) return operation;
		}

		return Unknown;
	}
}
