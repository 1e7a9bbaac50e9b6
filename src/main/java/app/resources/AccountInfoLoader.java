/*
 * Issues an asynchronous account info request and wraps the listener in a Retrofit callback that
 * unpacks the reply.
 */
package app.resources;

public class AccountInfoLoader {
  private final WebApiClient apiClient;

  public AccountInfoLoader(WebApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public void loadAccountInfo(AccountInfoListener callback) {
    apiClient.getAccountInfo(new AccountInfoRetrofitCallback(this, callback));
  }
}
