/*
 * Gson model of a group with a name, an id and a permissions string.
 */
package app.resources;

import com.google.gson.annotations.SerializedName;

public class GroupInfo {
    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public String id;

    @SerializedName("permissions")
    public String permissions;

    public boolean isOwned() {
        // Matches ignoring case, so "OWNED" also counts; a null permissions value gives false.
        return "owned".equalsIgnoreCase(this.permissions);
    }
}
