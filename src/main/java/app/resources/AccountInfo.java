package app.resources;

/**
 * company_name is mapped to companyName.
 */
public class AccountInfo {
  @JsonName(value = "name")
  public String name;

  @JsonName(value = "company_name")
  public String companyName;
}
