/*
 * Relays account lookup results to DeviceAssignmentByConfig: success moves it to user
 * confirmation, failure ends the run with LoadingAccountInfoFailed.
 */
package app.resources;

class AccountInfoForwarder implements AccountInfoListener {
  final DeviceAssignmentByConfig owner;

  AccountInfoForwarder(DeviceAssignmentByConfig owner) {
    this.owner = owner;
  }

  @Override
  public void onAccountInfo(String name, String email) {
    owner.requestConfirmation(name, email);
  }

  @Override
  public void onFailure() {
    owner.onAssignmentFailed(AssignmentError.LoadingAccountInfoFailed);
  }
}
