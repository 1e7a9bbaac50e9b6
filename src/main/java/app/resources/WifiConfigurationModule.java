/*
 * Lets a remote side list, add, change and remove the device's saved wifi networks. Incoming
 * operation commands are decoded in handleDiscoverFeatures, checked against the module's active
 * feature keys and sent to one handler per operation. Every path ends in sendResponse, which
 * echoes the request uuid and the operation. When the monitor feature is active, a monitor
 * listener pushes the network list unasked whenever the configuration changes.
 */
package app.resources;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class WifiConfigurationModule extends RemoteSupportModule<WifiConfigKey> {
	/**
	 * Key under which the listener is added to and removed from the monitor manager.
	 */
	private final int listenerId = hashCode();
	private final MonitorListener listener = new WifiConfigurationEventListener(this);

	public WifiConfigurationModule() {
		// The key list from getAccessControls and the key class go to the base constructor;
		// isFeatureActive is checked against these keys later.
		super(ModuleType.WifiConfiguration, 3L, getAccessControls(), WifiConfigKey.class);
	}

	@Override
	protected boolean canInitialize() {
		registerStream(StreamType.StreamType_RS_Configuration);
		return true;
	}

	@Override
	protected boolean canStart() {
		// The monitor listener is added only when the monitor feature is active, and a failed
		// registration makes canStart return false; without that feature start always succeeds.
		if (this.isFeatureActive(WifiConfigKey.MWC_MONITOR_CONFIGURATIONS))
			return LocalMonitorManager.getInstance().addListener(MonitorType.WifiConfigs, listenerId, listener);
		return true;
	}

	@Override
	protected boolean canStop() {
		LocalMonitorManager.getInstance().removeListener(MonitorType.WifiConfigs, listenerId);
		return true;
	}

	@Override
	public boolean handleTvCommand(ParticipantCommandView command) {
		return super.handleTvCommand(command);
	}

	@Override
	public boolean handleCommand(MeetingCommandWithType command) {
		// The base handler runs first; only wifi operation commands reach handleDiscoverFeatures.
		if(super.handleCommand(command)) return true;
		switch (command.getType()) {
			case RSCmdWifiConfigurationOperation:
				handleDiscoverFeatures(command);
				return true;
			default:
				return false;
		}
	}

	/**
	 * Fields are read in a fixed order: operation, uuid and optional data. A missing operation or
	 * uuid is answered with missingParameter, and the uuid is null in that reply.
	 */
	private void handleDiscoverFeatures(MeetingCommandWithType command) {
		IntValue iv = command.readInt(OperationFields.operation);
		// A type above 0 means the field is present; an operation code that matches no constant
		// becomes Unknown.
		if(iv.type > 0) {
			WifiOperation operation = WifiOperation.fromValue(iv.value);
			StringValue sv = command.readString(OperationFields.uuid);
			if(sv.type > 0) {
				final String uuid = sv.payload;
				sv = command.readString(OperationFields.data);
				final String data;
				// Data may be absent here; each handler that needs it rejects null with
				// missingParameter.
				if(sv.type > 0) data = sv.payload;
				else data = null;
				// Each operation runs only if its feature key is active; otherwise the reply is a
				// failure with invalidParameter.
				switch (operation) {
					case Get:
						if (isFeatureActive(WifiConfigKey.MWC_GET_WIFI_CONFIGURATIONS)) {
							sendConfigurations(uuid);
						} else {
							Log2.warning("ModuleWifiConfiguration", "Feature GET is not provided!");
							sendResponse(OperationStatus.failure, ErrorCode2.invalidParameter, null, uuid, operation, null);
						}
						return;
					case Add:
						if (isFeatureActive(WifiConfigKey.MWC_ADD_WIFI_CONFIGURATION)) {
							addConfigurations(uuid, data);
						} else {
							Log2.warning("ModuleWifiConfiguration", "Feature ADD is not provided!");
							sendResponse(OperationStatus.failure, ErrorCode2.invalidParameter, null, uuid, operation, null);
						}
						return;
					case Change:
						if (isFeatureActive(WifiConfigKey.MWC_CHANGE_WIFI_CONFIGURATION)) {
							changeConfigurations(uuid, data);
						} else {
							Log2.warning("ModuleWifiConfiguration", "Feature CHANGE is not provided!");
							sendResponse(OperationStatus.failure, ErrorCode2.invalidParameter, null, uuid, operation, null);
						}
						return;
					case Remove:
						if (isFeatureActive(WifiConfigKey.MWC_REMOVE_WIFI_CONFIGURATION)) {
							removeConfigurations(uuid, data);
						} else {
							Log2.warning("ModuleWifiConfiguration", "Feature REMOVE is not provided!");
							sendResponse(OperationStatus.failure, ErrorCode2.invalidParameter, null, uuid, operation, null);
						}
						return;
					case Unknown:
					default:
						Log2.warning("ModuleWifiConfiguration", "Unknown operation!");
						sendResponse(OperationStatus.failure, ErrorCode2.invalidParameter, null, uuid, operation, null);
				}
			} else {
				Log2.warning("ModuleWifiConfiguration", "Parameter uuid is missing");
				sendResponse(OperationStatus.failure, ErrorCode2.missingParameter, null, null, operation, null);
			}
		} else {
			Log2.warning("ModuleWifiConfiguration", "Parameter operation is missing");
			sendResponse(OperationStatus.failure, ErrorCode2.missingParameter, null, null, WifiOperation.Unknown, null);
		}
	}

	/**
	 * Also called by the monitor listener. A null network list gives failure with no data; entries
	 * that fail to convert are skipped with a warning, and the status stays success.
	 */
	void sendConfigurations(String uuid) {
		List<WifiNetwork> wifiNetworks = WifiConfigStore.getAllNetworks();
		OperationStatus status;
		String json = null;
		if (wifiNetworks == null) {
			Log2.warning("ModuleWifiConfiguration", "Could not get wifi configurations");
			status = OperationStatus.failure;
		} else {
			status = OperationStatus.success;
			List<JSONObject> jsonWifiConfigurations = new ArrayList<>(wifiNetworks.size());
			for (WifiNetwork config : wifiNetworks) {
				JSONObject jsonWifiConfiguration = WifiJson.toJsonObject(config);
				if (jsonWifiConfiguration != null) jsonWifiConfigurations.add(jsonWifiConfiguration);
				else Log2.warning("ModuleWifiConfiguration", "Could not create JSONWifiConfiguration");
			}
			// Every converted entry is combined into a single JSON array string, which becomes the
			// response data.
			json = WifiJson.toJsonArray(jsonWifiConfigurations).toString();
		}

		sendResponse(status, null, null, uuid, WifiOperation.Get, json);
	}

	/**
	 * Add, change and remove follow the same pattern: null data gives missingParameter, and an
	 * unparsable or empty array gives invalidParameter.
	 */
	private void addConfigurations(String uuid, String data) {
		final WifiOperation op = WifiOperation.Add;
		if(data == null) {
			Log2.warning("ModuleWifiConfiguration", "received ADD command without data!");
			sendResponse(OperationStatus.failure, ErrorCode2.missingParameter, null, uuid, op, null);
			return;
		}
		List<JSONObject> list = JsonParser2.parseArray(data);
		if(list == null || list.size() <= 0) {
			Log2.error("ModuleWifiConfiguration", "Could not parse JSONArray!");
			sendResponse(OperationStatus.failure, ErrorCode2.invalidParameter, null, uuid, op, null);
			return;
		}
		OperationStatus status = OperationStatus.success;
		ErrorCode2 code = null;

		// Every entry is processed even after a failure. Status becomes failure on any error, and
		// code keeps the error of the last failing entry; e.g. [parse error, store error] reports
		// unknown.
		for(JSONObject ob : list) {
			WifiNetwork config = JsonParser2.parseNetwork(ob);
			if(config != null) {
				if (WifiConfigStore.addNetwork(config))
					triggerFormattedInfo(RsInfoLevel.Info, StringIds2.tv_rs_event_wifi_added, config.getSsid());
				else {
					Log2.warning("ModuleWifiConfiguration", "Could not add WifiConfiguration!");
					status = OperationStatus.failure;
					code = ErrorCode2.unknown;
				}
			}
			else {
				Log2.error("ModuleWifiConfiguration", "Could not parse WifiConfiguration!");
				status = OperationStatus.failure;
				code = ErrorCode2.invalidParameter;
			}
		}
		sendResponse(status, code, null, uuid, op, null);
	}

	/**
	 * Same flow as addConfigurations, but each parsed entry goes to changeNetwork and a success
	 * triggers the changed notice.
	 */
	private void changeConfigurations(String uuid, String data) {
		final WifiOperation op = WifiOperation.Change;
		if(data == null) {
			Log2.warning("ModuleWifiConfiguration", "received CHANGE command without data!");
			sendResponse(OperationStatus.failure, ErrorCode2.missingParameter, null, uuid, op, null);
			return;
		}
		List<JSONObject> list = JsonParser2.parseArray(data);
		if(list == null || list.size() <= 0) {
			Log2.error("ModuleWifiConfiguration", "Could not parse JSONArray!");
			sendResponse(OperationStatus.failure, ErrorCode2.invalidParameter, null, uuid, op, null);
			return;
		}
		OperationStatus status = OperationStatus.success;
		ErrorCode2 code = null;

		for(JSONObject ob : list) {
			WifiNetwork config = JsonParser2.parseNetwork(ob);
			if(config != null) {
				if (WifiConfigStore.changeNetwork(config))
					triggerFormattedInfo(RsInfoLevel.Info, StringIds2.tv_rs_event_wifi_changed, config.getSsid());
				else {
					Log2.warning("ModuleWifiConfiguration", "Could not change WifiConfiguration!");
					status = OperationStatus.failure;
					code = ErrorCode2.unknown;
				}
			}
			else {
				Log2.error("ModuleWifiConfiguration", "Could not parse WifiConfiguration!");
				status = OperationStatus.failure;
				code = ErrorCode2.invalidParameter;
			}
		}
		sendResponse(status, code, null, uuid, op, null);
	}

	private void removeConfigurations(String uuid, String data) {
		final WifiOperation op = WifiOperation.Remove;
		if(data == null) {
			Log2.warning("ModuleWifiConfiguration", "received REMOVE command without data!");
			sendResponse(OperationStatus.failure, ErrorCode2.missingParameter, null, uuid, op, null);
			return;
		}
		List<JSONObject> list = JsonParser2.parseArray(data);
		if(list == null || list.size() <= 0) {
			Log2.error("ModuleWifiConfiguration", "Could not parse JSONArray!");
			sendResponse(OperationStatus.failure, ErrorCode2.invalidParameter, null, uuid, op, null);
			return;
		}
		OperationStatus status = OperationStatus.success;
		ErrorCode2 code = null;
		int id;
		String ssid;

		// Only the parsed network's id is used here to look up, protect and remove the entry.
		for(JSONObject ob : list) {
			WifiNetwork config = JsonParser2.parseNetwork(ob);
			if(config != null) {
				id = config.getId();
				// The SSID is looked up before removal so the notice can still name it afterwards;
				// it falls back to an empty string when the lookup returns null.
				ssid = WifiConfigStore.getSsidById(id);
				// The currently active network is never removed; it is reported as
				// deniedBySelfProtection, and the loop goes on with the next entry.
				if(WifiConfigStore.isActiveNetwork(id)) {
					Log2.error("ModuleWifiConfiguration", "Prevented removing the active wifi config");
					status = OperationStatus.failure;
					code = ErrorCode2.deniedBySelfProtection;
					continue;
				}
				if (WifiConfigStore.removeNetwork(id))
					triggerFormattedInfo(RsInfoLevel.Info, StringIds2.tv_rs_event_wifi_removed,
										 ssid != null ? ssid : "");
				else {
					Log2.warning("ModuleWifiConfiguration", "Could not remove WifiConfiguration!");
					status = OperationStatus.failure;
					code = ErrorCode2.unknown;
				}
			}
			else {
				Log2.error("ModuleWifiConfiguration", "Could not parse WifiConfiguration!");
				status = OperationStatus.failure;
				code = ErrorCode2.invalidParameter;
			}
		}
		sendResponse(status, code, null, uuid, op, null);
	}

	/**
	 * Result, uuid and operation are always written; a null result becomes failure and a null uuid
	 * becomes an empty string. Result code, description and data are written only when they are
	 * not null.
	 */
	private void sendResponse(OperationStatus result, ErrorCode2 resultCode, String resultDescription, String uuid, WifiOperation op,
						 String data) {
		if(result == null) {
			Log2.error("ModuleWifiConfiguration", "sendResponse(): Result is mandatory!");
			result = OperationStatus.failure;
		}
		if(uuid == null) {
			Log2.error("ModuleWifiConfiguration", "sendResponse(): uuid is mandatory!");
			uuid = "";
		}
		MeetingCommandWithType command = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdWifiConfigurationOperationResponse);
		command.writeInt(OperationResultFields.result, result.getValue());
		if(resultCode != null) command.writeInt(OperationResultFields.resultCode, resultCode.getValue());
		if(resultDescription != null) command.writeString(OperationResultFields.resultDescription, resultDescription);
		command.writeString(OperationResultFields.uuid, uuid);
		command.writeInt(OperationResultFields.operation, op.getValue());
		if(data != null) command.writeText(OperationResultFields.data, data);
		sendRsCommand(command, this.getStreamType());
	}

	/**
	 * Feature keys this module declares to the base class; the operation handlers and canStart
	 * check these keys.
	 */
	private static ArrayList<WifiConfigKey> getAccessControls() {
		ArrayList<WifiConfigKey> keys = new ArrayList<>(12);
		keys.add(WifiConfigKey.MWC_SSID);
		keys.add(WifiConfigKey.MWC_ENCRYPTION_TYPE);
		keys.add(WifiConfigKey.MWC_PASSWORD);
		keys.add(WifiConfigKey.MWC_IDENTIFIER);
		keys.add(WifiConfigKey.MWC_ANY);
		keys.add(WifiConfigKey.MWC_OPEN);
		keys.add(WifiConfigKey.MWC_WEP);
		keys.add(WifiConfigKey.MWC_WPA_WPA2_PSK);
		keys.add(WifiConfigKey.MWC_GET_WIFI_CONFIGURATIONS);
		keys.add(WifiConfigKey.MWC_ADD_WIFI_CONFIGURATION);
		keys.add(WifiConfigKey.MWC_CHANGE_WIFI_CONFIGURATION);
		keys.add(WifiConfigKey.MWC_REMOVE_WIFI_CONFIGURATION);
		keys.add(WifiConfigKey.MWC_MONITOR_CONFIGURATIONS);
		return keys;
	}
}
