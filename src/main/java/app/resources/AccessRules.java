/*
 * Holds the current control type and a level for each permission. A control type works as a
 * preset: applyControlType sets every permission to one level and then overrides a few. Loading a
 * Custom type then reads seven individual levels on top of a deny-all baseline. Changing one
 * permission to a different level through setPermission switches the type to Custom, so later
 * serialization reports Custom rather than the original preset.
 */
package app.resources;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

class AccessRules {

    private ControlType controlType = ControlType.ControlType_Undefined;
    /**
     * EnumMap keyed by permission. setAllPermissions gives an entry to every permission except
     * Undefined, so getPermission returns null only for Undefined.
     */
    private Map<AccessPermission, AccessLevel> permissions;

    AccessRules() {
        // The map must exist before the preset below is applied, because applyControlType writes
        // into it.
        permissions = new EnumMap<AccessPermission, AccessLevel>(AccessPermission.class);

        // Defaults
        applyControlType(ControlType.ControlType_FullAccess);
    }

    /**
     * Every case first overwrites all entries, so nothing from the previous type carries over. For
     * example, ConfirmAll leaves everything at AfterConfirmation except ChangeSides, ShareMyFiles
     * and ShareFilesWithMe, which become Allowed.
     */
    private void applyControlType(ControlType ct) {
        controlType = ct;

        switch (controlType) {
            case ControlType_FullAccess:
                setAllPermissions(AccessLevel.Allowed);
                break;

            case ControlType_ConfirmAll:
                setAllPermissions(AccessLevel.AfterConfirmation);
                permissions.put(AccessPermission.ChangeSides, AccessLevel.Allowed);
                permissions.put(AccessPermission.ShareMyFiles, AccessLevel.Allowed);
                permissions.put(AccessPermission.ShareFilesWithMe, AccessLevel.Allowed);
                break;

            case ControlType_ViewAndShow:
                setAllPermissions(AccessLevel.Denied);
                permissions.put(AccessPermission.AllowPartnerViewDesktop, AccessLevel.AfterConfirmation);
                break;

            case ControlType_DenyAccess:
                setAllPermissions(AccessLevel.Denied);
                break;

            // Presentation ends with RemoteControlAccess and ChangeSides at AfterConfirmation,
            // DisableRemoteInput and AllowPartnerViewDesktop at Allowed, and the rest Denied.
            case ControlType_Presentation:
                setAllPermissions(AccessLevel.Denied);
                permissions.put(AccessPermission.RemoteControlAccess, AccessLevel.AfterConfirmation);
                permissions.put(AccessPermission.DisableRemoteInput, AccessLevel.Allowed);
                permissions.put(AccessPermission.ChangeSides, AccessLevel.AfterConfirmation);
                permissions.put(AccessPermission.AllowPartnerViewDesktop, AccessLevel.Allowed);
                break;

            case ControlType_FileTransferFullAccess:
                setAllPermissions(AccessLevel.Denied);
                permissions.put(AccessPermission.FileTransferAccess, AccessLevel.Allowed);
                break;

            case ControlType_FileTransferConfirmAll:
                setAllPermissions(AccessLevel.Denied);
                permissions.put(AccessPermission.FileTransferAccess, AccessLevel.AfterConfirmation);
                break;

            case ControlType_VPNFullAccess:
                setAllPermissions(AccessLevel.Denied);
                permissions.put(AccessPermission.AllowVPN, AccessLevel.Allowed);
                break;

            case ControlType_VPNConfirmAll:
                setAllPermissions(AccessLevel.Denied);
                permissions.put(AccessPermission.AllowVPN, AccessLevel.AfterConfirmation);
                break;

            case ControlType_Custom:
                // the custom permissions are read afterwards by the load methods
                setAllPermissions(AccessLevel.Denied);
                break;

            // ControlType_Undefined has no case of its own and lands here, as does any other
            // value, leaving every permission Denied.
            default:
                setAllPermissions(AccessLevel.Denied);
                break;
        }
    }

    private void setAllPermissions(AccessLevel level) {
        for (AccessPermission permission : AccessPermission.values()) {
            // Skipping Undefined keeps it out of the map.
            if (permission != AccessPermission.Undefined) {
                permissions.put(permission, level);
            }
        }
    }

    public ControlType getControlType() {
        return controlType;
    }

    /**
     * The preset is applied first, so a Custom type starts from all Denied. Permissions that are
     * not among the seven read, such as ShareMyFiles, stay Denied.
     */
    public void loadFromMessage(ControlType accessControlType, ParticipantCommandView message) {

        applyControlType(accessControlType);

        if (accessControlType == ControlType.ControlType_Custom) {

            controlType = ControlType.ControlType_Custom;

            permissions.put(AccessPermission.FileTransferAccess, readPermission(message, AccessRight.FileTransferAccess));
            permissions.put(AccessPermission.RemoteControlAccess, readPermission(message, AccessRight.RemoteControlAccess));
            permissions.put(AccessPermission.ChangeSides, readPermission(message, AccessRight.ChangeDirAllowed));
            permissions.put(AccessPermission.DisableRemoteInput, readPermission(message, AccessRight.DisableRemoteInput));
            permissions.put(AccessPermission.ControlRemoteTV, readPermission(message, AccessRight.ControlRemoteTV));
            permissions.put(AccessPermission.AllowVPN, readPermission(message, AccessRight.AllowVPN));
            permissions.put(AccessPermission.AllowPartnerViewDesktop, readPermission(message, AccessRight.AllowPartnerViewDesktop));
        }

    }



    /**
     * Same flow as loadFromMessage, reading the values by AccessControlFields keys from a meeting
     * command.
     */
    public void loadFromCommand(ControlType accessControlType, MeetingCommandWithType command) {

        applyControlType(accessControlType);

        if (accessControlType == ControlType.ControlType_Custom) {

            controlType = ControlType.ControlType_Custom;

            permissions.put(AccessPermission.FileTransferAccess, readPermission(command, AccessControlFields.FileTransferAccess));
            permissions.put(AccessPermission.RemoteControlAccess, readPermission(command, AccessControlFields.RemoteControlAccess));
            permissions.put(AccessPermission.ChangeSides, readPermission(command, AccessControlFields.ChangeDirAllowed));
            permissions.put(AccessPermission.DisableRemoteInput, readPermission(command, AccessControlFields.DisableRemoteInput));
            permissions.put(AccessPermission.ControlRemoteTV, readPermission(command, AccessControlFields.ControlRemoteTV));
            permissions.put(AccessPermission.AllowVPN, readPermission(command, AccessControlFields.AllowVPN));
            permissions.put(AccessPermission.AllowPartnerViewDesktop, readPermission(command, AccessControlFields.AllowPartnerViewDesktop));
        }

    }

    /**
     * Both loaders pass their message or command here as a RemoteSessionApi. A value that
     * isFixedSize rejects gives Denied. Otherwise the code goes through AccessLevel.fromValue,
     * which also turns unknown codes into Denied.
     */
    private AccessLevel readPermission(RemoteSessionApi message, ByteValued field) {
        AccessLevel accessLevel = AccessLevel.Denied;
        IntValue intValue = message.readInt(field);
        if (intValue.isFixedSize()) {
            accessLevel = AccessLevel.fromValue(intValue.value);
        }
        return accessLevel;
    }

    public AccessLevel getPermission(AccessPermission permission) {
        return permissions.get(permission);
    }

    /**
     * Setting the level a permission already has does nothing and keeps the preset type. Any other
     * level is stored and the type becomes Custom. For example, under DenyAccess, setting AllowVPN
     * to Allowed makes the type Custom.
     */
    public void setPermission(AccessPermission permission, AccessLevel access) {
        if (getPermission(permission) != access) {
            controlType = ControlType.ControlType_Custom;
            permissions.put(permission, access);
        }
    }

    @Override
    public String toString() {
        // EnumMap iterates in enum declaration order, giving "Name=Level " pairs with a trailing
        // space.
        StringBuilder sb = new StringBuilder();

        Set<Map.Entry<AccessPermission, AccessLevel>> permissionsSet = permissions.entrySet();
        for (Map.Entry<AccessPermission, AccessLevel> permission : permissionsSet) {
            sb.append(permission.getKey()).append('=').append(permission.getValue()).append(' ');
        }
        return sb.toString();
    }
}
