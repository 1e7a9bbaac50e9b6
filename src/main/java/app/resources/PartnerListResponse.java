/*
 * Gson model whose partnerlist key holds a single PartnerGroupInfo object.
 */
package app.resources;

import com.google.gson.annotations.SerializedName;

public class PartnerListResponse {
    @SerializedName("partnerlist")
    public PartnerGroupInfo partnerList;
}
