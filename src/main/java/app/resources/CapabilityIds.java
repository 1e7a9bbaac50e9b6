/*
 * Six fixed int constants named as capability flags. They are compile-time constants, so every
 * class that reads one gets the number copied in.
 */
package app.resources;

public final class CapabilityIds {
	public static final int tv_isBlackBerry = 2131427334;
	public static final int tv_isBlizz = 2131427335;
	public static final int tv_isHost = 2131427336;
	public static final int tv_isQuickSupport = 2131427337;
	public static final int tv_isRemoteControl = 2131427338;
	public static final int tv_isScreenSharingSDK = 2131427339;
}
