/*
 * Gson data holder mapping the account reply's name and company_name keys.
 */
package app.resources;

import com.google.gson.annotations.SerializedName;

public class AccountInfo {
  @SerializedName("name")
  public String name;

  @SerializedName("company_name")
  public String companyName;
}
