package app.resources;

/**
 * Wrapper whose "partnerlist" key holds a single group entry, not a list.
 */
public class PartnerListResponse {
    @JsonField(name = "partnerlist")
    public PartnerGroupInfo partnerList;
}
