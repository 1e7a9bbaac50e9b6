/*
 * Gson model of a group list, with lookups by id and by name.
 */
package app.resources;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupList {
    @SerializedName("groups")
    public List<GroupInfo> groups;

    public Map<String, GroupInfo> groupsById() {
        // With duplicate ids the last group in the list wins.
        HashMap<String, GroupInfo> byId = new HashMap<>(this.groups.size());
        for (GroupInfo group : this.groups) {
            byId.put(group.id, group);
        }
        return byId;
    }

    public GroupInfo findGroupByName(String name) {
        // Returns the first group whose name matches ignoring case, or null when the list is null
        // or nothing matches.
        if (this.groups != null) {
            for (GroupInfo group : this.groups) {
                if (name.equalsIgnoreCase(group.name)) {
                    return group;
                }
            }
        }
        return null;
    }
}
