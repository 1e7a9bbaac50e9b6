package app.resources;

/**
 * JSON model of a group and the caller's permission level on it.
 */
public class GroupInfo {
    @JsonField(name = "name")
    public String name;

    @JsonField(name = "id")
    public String id;

    @JsonField(name = "permissions")
    public String permissions;

    /**
     * Only the permission value "owned" counts, compared ignoring case; null gives false.
     */
    public boolean isOwned() {
        return "owned".equalsIgnoreCase(this.permissions);
    }
}
