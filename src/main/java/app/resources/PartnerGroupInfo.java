package app.resources;

/**
 * JSON model for one partner list entry; fields map to the "token_v2" and "group" keys.
 */
public class PartnerGroupInfo {
    @JsonField(name = "token_v2")
    public String token;

    @JsonField(name = "group")
    public String groupName;
}
