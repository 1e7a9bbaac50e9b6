/*
 * Gson model pairing the JSON token_v2 value with a group name.
 */
package app.resources;

import com.google.gson.annotations.SerializedName;

public class PartnerGroupInfo {
    @SerializedName("token_v2")
    public String token;

    @SerializedName("group")
    public String groupName;
}
