/*
 * Defines the codes a buddy server reply can carry as plain int constants, numbered consecutively
 * from 0 to 91 with no gaps or repeats. Most are Error_ codes, with two Info_ codes and two
 * Message_ codes mixed in, and MaxKnownErrorMessageNo marks the boundary between them and the
 * final display code. Because these are compile-time constants, javac copies their values into
 * every class that uses them, so renumbering one requires recompiling all callers.
 */
package com.ixnevan.teamviewerlib.swig.tvhelper;

/**
 * Holds only constants: callers compare a received int against these fields directly, and no
 * lookup from number to name is provided, so an unlisted value simply matches none of them.
 */
public final class BuddyServerMessage {
	/**
	 * Zero stands for no message, yet it sits in the same numeric range as the error codes below
	 * even though it is not an error.
	 */
	public static final int Message_NoMessage = 0;
	public static final int Error_Unspecified = 1;
	public static final int Error_DB = 2;
	public static final int Error_LoginEmpty = 3;
	public static final int Error_LoginTooLong = 4;
	public static final int Error_LoginInUse = 5;
	public static final int Error_LoginInUse2 = 6;
	public static final int Error_LoginDoesntExist = 7;
	public static final int Error_WrongPassword = 8;
	public static final int Error_InvalidAccountID = 9;
	public static final int Error_InvalidTeamViewerID = 10;
	public static final int Error_BuddyNotFound = 11;
	public static final int Error_BuddyAlreadyExists = 12;
	public static final int Error_AccountNotValidated = 13;
	public static final int Error_EmailInUse = 14;
	public static final int Error_EmailDoesntExist = 15;
	public static final int Error_AccountNotFound = 16;
	public static final int Error_GroupNotFound = 17;
	public static final int Error_InvalidIdentification = 18;
	public static final int Error_InvalidGroupName = 19;
	public static final int Error_InvalidUsername = 20;
	public static final int Error_InvalidToken = 21;
	public static final int Error_LoginTooShort = 22;
	public static final int Error_LicenseIsInvalid = 23;
	public static final int Error_WrongLoginOrPassword = 24;
	public static final int Error_TooManyBuddiesInList = 25;
	public static final int Error_BlacklistLoginNotFound = 26;
	public static final int Error_YouAreBlacklisted = 27;
	public static final int Error_SuspectedSpammer = 28;
	public static final int Error_NotInPartnersList = 29;
	/**
	 * Info_ codes are interleaved with the Error_ codes (30 here and 33 below), so only the prefix
	 * tells them apart; a range test like code >= 1 && code < 90 also admits these two.
	 */
	public static final int Info_RecipientIsOffline = 30;
	public static final int Error_TS_InvalidID = 31;
	public static final int Error_GroupNotEmpty = 32;
	public static final int Info_AccountNotValidatedYet = 33;
	public static final int Error_AccountNotValidatedTimedout = 34;
	public static final int Error_AlreadyValidated = 35;
	public static final int Error_InvalidEmail = 36;
	public static final int Error_InvalidArgument = 37;
	public static final int Error_TooManyScheduledMeetingsFree = 38;
	public static final int Error_TooManyScheduledMeetings = 39;
	public static final int Error_TooManyLoginAttemptsClient = 40;
	public static final int Error_TooManyLoginAttemptsAccount = 41;
	public static final int Error_InvalidLanguage = 42;
	public static final int Error_VersionNotSupported_Update = 43;
	public static final int Error_LicenseActivatedOnOtherAccount = 44;
	public static final int Error_SharedGroupPermissionDenied = 45;
	public static final int Error_AlreadyInCompany = 46;
	public static final int Error_CompanyAlreadyExists = 47;
	public static final int Error_ShareGoupFailed = 48;
	public static final int Error_InsufficientRights = 49;
	public static final int Error_EmptyName = 50;
	public static final int Error_JoinCompanyAlreadyRequested = 51;
	public static final int Error_NoEmailOfCompanyAdmin = 52;
	public static final int Error_GroupKeyAlreadySet = 53;
	public static final int Error_IsCompanyAccount = 54;
	public static final int Error_LastAdminInCompany = 55;
	public static final int Error_OldPasswordIsWrong = 56;
	public static final int Error_UpgradePending = 57;
	public static final int Error_LicenseActivatedOnOtherCompany = 58;
	public static final int Error_MoveBuddyOutOfSharedGroup = 59;
	public static final int Error_AccountIsDeactivated = 60;
	public static final int Error_WithdrawPermissionLastAdmin = 61;
	public static final int Error_MoveManagedDeviceToForeignGroup = 62;
	public static final int Error_TrialAlreadyStarted = 63;
	public static final int Error_MoveManagedDeviceNotSupported = 64;
	public static final int Error_ShareManagedDeviceNotSupported = 65;
	public static final int Error_TfaCodeInvalid = 66;
	public static final int Error_PermissionDenied = 67;
	public static final int Error_TfaAlreadyActivated = 68;
	public static final int Error_TfaAlreadyDeactivated = 69;
	public static final int Error_TfaActivationAttemptsExceeded = 70;
	public static final int Error_TfaDeactivationAttemptsExceeded = 71;
	public static final int Error_TfaSecurityCodeInvalid = 72;
	public static final int Error_NotForCompanyAccounts = 73;
	public static final int Error_InvalidGroupForAssignee = 74;
	public static final int Error_GroupNameAlreadyExists = 75;
	public static final int Error_TooManyInstantSupportSessions = 76;
	public static final int Error_InvalidUserID = 77;
	public static final int Error_SessionCodeDoesNotExist = 78;
	public static final int Error_TooManyInstantSupportSessionsCorporateLicense = 79;
	public static final int Error_GroupOwnerBuddyAlreadyExists = 80;
	public static final int Error_MoveAntiMalwareDeviceNotSupported = 81;
	public static final int Error_MoveClientSettingsDeviceNotSupported = 82;
	public static final int Error_NotLastAdminInCompany = 83;
	public static final int Error_NotInCompany = 84;
	public static final int Error_MoveManagedDeviceFailedMoveRestrictions = 85;
	public static final int Error_LicenseActivatedOnTheSameAccount = 86;
	public static final int Error_DeniedByAbuseDetection = 87;
	public static final int Error_PasswordResetEnforced = 88;
	public static final int Error_LicenseDeviceLimitExceeded = 89;
	/**
	 * Every Error_ and Info_ value is below this bound and Message_DisplayMasterText is above it;
	 * for example, code < MaxKnownErrorMessageNo is true for 89 and for Message_NoMessage (0), and
	 * false for 91. An error code added after 89 needs this value and the one below moved up to
	 * keep that split.
	 */
	public static final int MaxKnownErrorMessageNo = 90;
	/**
	 * The only code above the bound, so it falls outside any check limited to known error numbers.
	 */
	public static final int Message_DisplayMasterText = 91;
}
