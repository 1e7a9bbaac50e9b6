/*
 * Retrofit declaration of the Web API calls used for assignment, all asynchronous with a trailing
 * Callback. Paths are relative to the endpoint chosen in WebApiClient. The name and
 * remotecontrol_id values are sent as query parameters, and POST bodies are serialized by the
 * adapter's converter.
 */
package app.resources;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

interface WebApiService {
  @GET("/groups")
  void getGroups(Callback<GroupList> callback);

  @GET("/groups")
  void queryGroupsByName(@Query("name") String name, Callback<GroupList> callback);

  @POST("/devices")
  void postDevice(@Body RemoteDeviceInfo deviceInfo, Callback<RemoteDeviceInfo> callback);

  @POST("/devices/assign")
  void postAssignDevice(@Body DeviceAccessSettings accessSettings, Callback<Void> callback);

  @POST("/groups")
  void postGroup(@Body GroupInfo group, Callback<GroupInfo> callback);

  @GET("/account")
  void getAccount(Callback<AccountInfo> callback);

  @GET("/devices")
  void getDevices(@Query("remotecontrol_id") String remoteControlId, Callback<DeviceListResponse>callback);
}
