/*
 * Permission kinds with their integer codes. Undefined (-1) is a sentinel: AccessRules skips it
 * when setting all levels, so it never gets a stored level.
 */
package app.resources;

public enum AccessPermission {
		Undefined(-1),
		FileTransferAccess(0),
		RemoteControlAccess(1),
		DisableRemoteInput(2),
		ChangeSides(3),
		ControlRemoteTV(4),
		AllowVPN(5),
		AllowPartnerViewDesktop(6),
		AllowPresenterHandOver(7),
		ShareMyFiles(8),
		ShareFilesWithMe(9),
		ChangeDirAskNetworkOnly(10),
		PrintOnRemotePrinter(11),
		PrintOnMyPrinter(12);

	private	final int value;
		
		AccessPermission( int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

	/**
	 * Scans values() in declaration order. For example, fromValue(5) gives AllowVPN, and
	 * fromValue(13), which no constant has, gives Undefined.
	 */
	public static AccessPermission fromValue(int value) {
			for (AccessPermission permission : values()) {
				if (permission.getValue() == value) {
					return permission;
				}
			}
			return Undefined;
		}
}
