/*
 * Keeps one AccessRules object and moves it between the app and two wire formats. loadFromMessage
 * and loadFromCommand read a control type and, for custom rules, individual levels. toMessage and
 * toCommand write the control type and seven permission levels back out. After each load that
 * applies new rules, the remote-control level is pushed into the current session's input-enabled
 * state. setAccess changes the rules without that push.
 */
package app.resources;

import java.util.Observable;

public class AccessControl extends Observable {

    /**
     * Starts as full access, because the AccessRules constructor applies that control type.
     */
    private final AccessRules rules = new AccessRules();

    public AccessLevel getAccess(AccessPermission permission)
    {
	    return rules.getPermission(permission);
    }

    public void setAccess( AccessPermission permission, AccessLevel access)
    {
    	rules.setPermission(permission, access);
    }

    public void loadFromMessage(ParticipantCommandView message) {

        IntValue values = message.readInt(AccessRight.AccessControlType);
        // Only a positive type on the read value replaces the rules. Otherwise the current rules
        // stay and no session update happens.
        if(values.type > 0)
        {
            // An unknown code maps to ControlType_Undefined, which AccessRules turns into every
            // permission Denied.
            ControlType ct = ControlType.fromValue(values.value);
            rules.loadFromMessage(ct,message);

            notifyAccessChanged();
        }
    }

    public void loadFromCommand(MeetingCommandWithType command) {

        IntValue values = command.readInt(AccessControlFields.AccessControlType);
        if(values.type > 0)
        {
            // Same mapping as in loadFromMessage. For example, code 3 gives Custom, and the seven
            // individual levels are then read from the command.
            ControlType ct = ControlType.fromValue(values.value);
            rules.loadFromCommand(ct,command);

            notifyAccessChanged();
        }
    }

    private void notifyAccessChanged() {

		Session session = SessionManager.getSession();

		// With no current session, the rules have still changed, but there is no input state to
		// update.
		if (session == null)
		    return;
	
		// Input is enabled only when RemoteControlAccess is exactly Allowed. AfterConfirmation and
		// Denied both disable it.
		boolean enabled = rules.getPermission(AccessPermission.RemoteControlAccess) == AccessLevel.Allowed;
	    session.getState().setInputEnabled(enabled);
    }

    public ParticipantCommandView toMessage() {

        AccessRules rules = this.rules;

        // The message is addressed to LegacyParticipantHolder.destinationParticipantId.
        // Permissions outside the seven written below, such as ShareMyFiles, are not sent.
        ParticipantCommandView result = ParticipantCommandFactory.createParticipantCommand(TVCommand.TVCmdSendAccessControl, LegacyParticipantHolder.destinationParticipantId);
        result.writeInt(AccessRight.AccessControlType, rules.getControlType().getValue());
	    result.writeInt(AccessRight.FileTransferAccess, rules.getPermission(AccessPermission.FileTransferAccess).getValue());
	    result.writeInt(AccessRight.RemoteControlAccess, rules.getPermission(AccessPermission.RemoteControlAccess).getValue());
	    result.writeInt(AccessRight.DisableRemoteInput, rules.getPermission(AccessPermission.DisableRemoteInput).getValue());
	    // ChangeSides is written under the ChangeDirAllowed key, the same key AccessRules reads it
	    // back from, so a custom rule survives a round trip.
	    result.writeInt(AccessRight.ChangeDirAllowed, rules.getPermission(AccessPermission.ChangeSides).getValue());
    	result.writeInt(AccessRight.ControlRemoteTV, rules.getPermission(AccessPermission.ControlRemoteTV).getValue());
    	result.writeInt(AccessRight.AllowVPN, rules.getPermission(AccessPermission.AllowVPN).getValue());
    	result.writeInt(AccessRight.AllowPartnerViewDesktop, rules.getPermission(AccessPermission.AllowPartnerViewDesktop).getValue());
        return result;
    }

    public MeetingCommandWithType toCommand() {

        return buildCommand(rules);
    }

    /**
     * Writes the same eight values as toMessage, but keyed by AccessControlFields into a command
     * of type RSCmdSendAccessControls.
     */
    private MeetingCommandWithType buildCommand(AccessRules rules) {
        MeetingCommandWithType result = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSendAccessControls);
        result.writeInt(AccessControlFields.AccessControlType, rules.getControlType().getValue());
        result.writeInt(AccessControlFields.FileTransferAccess, rules.getPermission(AccessPermission.FileTransferAccess).getValue());
        result.writeInt(AccessControlFields.RemoteControlAccess, rules.getPermission(AccessPermission.RemoteControlAccess).getValue());
        result.writeInt(AccessControlFields.DisableRemoteInput, rules.getPermission(AccessPermission.DisableRemoteInput).getValue());
        result.writeInt(AccessControlFields.ChangeDirAllowed, rules.getPermission(AccessPermission.ChangeSides).getValue());
        result.writeInt(AccessControlFields.ControlRemoteTV, rules.getPermission(AccessPermission.ControlRemoteTV).getValue());
        result.writeInt(AccessControlFields.AllowVPN, rules.getPermission(AccessPermission.AllowVPN).getValue());
        result.writeInt(AccessControlFields.AllowPartnerViewDesktop,rules.getPermission(AccessPermission.AllowPartnerViewDesktop).getValue());
        return result ;
    }

    public void removeAllObservers() {
        // Observable.deleteObservers, which drops every registered observer.
        deleteObservers();
    }

    @Override
    public String toString() {
        return rules.toString();
    }
}
