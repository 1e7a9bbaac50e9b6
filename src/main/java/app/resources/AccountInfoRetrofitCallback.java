/*
 * Adapts the Retrofit reply for the account request to an AccountInfoListener. On success the body
 * is cast to AccountInfo and its fields are passed on; on failure the error message is logged and
 * the listener is told.
 */
package app.resources;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AccountInfoRetrofitCallback implements Callback {
  final AccountInfoLoader loader;
  final AccountInfoListener listener;

  AccountInfoRetrofitCallback(AccountInfoLoader loader, AccountInfoListener listener) {
    this.loader = loader;
    this.listener = listener;
  }

  @Override
  public void success(Object o, Response response) {
    // The raw Callback delivers Object, so a body of another type would throw ClassCastException
    // here.
    onAccountInfo((AccountInfo) o, response);
  }

  public void onAccountInfo(AccountInfo accountInfo, Response response) {
    // The second argument is companyName, which AccountInfoForwarder hands on as the manager
    // email.
    listener.onAccountInfo(accountInfo.name, accountInfo.companyName);
  }

  @Override
  public void failure(RetrofitError error) {
    Log2.error("AccountInfoModel", "Retrieve account info failed: " + error.getMessage());
    listener.onFailure();
  }
}
