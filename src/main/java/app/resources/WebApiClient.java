/*
 * Wraps the Retrofit service for the Web API and adds bearer authentication. The constructor
 * builds the adapter once, and each method forwards to the matching service call with an
 * asynchronous callback. As its own request interceptor, the client adds the Authorization header
 * to every request once setAccessToken has run.
 */
package app.resources;

import com.ixnevan.teamviewerlib.settings.Settings;

import retrofit.Callback;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public class WebApiClient implements RequestInterceptor {
  private String authHeader;
  private final WebApiService service;

  public WebApiClient() {
    // A missing or empty machine-scope value falls back to the default endpoint.
    String customEndpoint = Settings.getString(SettingScope.MACHINE, ClientSetting.P_CUSTOM_WEBAPI);
    // Logging is off, and connections use the fixed timeouts of TimeoutConnectionClient.
    RestAdapter restAdapter = new RestAdapter.Builder()
        .setEndpoint(HelperFunctions.isNullOrEmpty(customEndpoint) ? "https://webapi.vendor.example/api/v1/" : customEndpoint)
        .setLogLevel(RestAdapter.LogLevel.NONE)
        .setRequestInterceptor(this)
        .setClient(new TimeoutConnectionClient())
        .build();
    this.service = restAdapter.create(WebApiService.class);
  }

  /**
   * A later call replaces the header for all subsequent requests.
   */
  public void setAccessToken(String token) {
    // Format as OAuth2 bearer authorization value
    authHeader = String.format("Bearer %s", token);
  }

  public void getAccountInfo(Callback<AccountInfo> callback) {
    service.getAccount(callback);
  }

  public void getGroups(Callback<GroupList> callback) {
    service.getGroups(callback);
  }

  public void getGroupsByName(String name, Callback<GroupList> callback) {
    service.queryGroupsByName(name, callback);
  }

  public void createDevice(RemoteDeviceInfo deviceInfo, Callback<RemoteDeviceInfo> callback) {
    service.postDevice(deviceInfo, callback);
  }

  public void assignDevice(DeviceAccessSettings accessSettings, Callback<Void> callback) {
    service.postAssignDevice(accessSettings, callback);
  }

  public void createGroup(GroupInfo groupInfo, Callback<GroupInfo> callback) {
    service.postGroup(groupInfo, callback);
  }

  public void findDevices(int remoteControlId, Callback<DeviceListResponse> callback) {
    // ID is given as rxxxx, where xxxx is the actual number
    service.getDevices("r" + remoteControlId, callback);
  }

  @Override
  public void intercept(RequestFacade requestFacade) {
    if (!HelperFunctions.isNullOrEmpty(authHeader)) {
      requestFacade.addHeader("Authorization", authHeader);
    }
  }
}
