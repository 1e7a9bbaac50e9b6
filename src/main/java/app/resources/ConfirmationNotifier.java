/*
 * Runnable that asks a listener for confirmation. The account name and email are fixed at
 * construction, so later changes to the owner's fields don't affect it. DeviceAssignmentByConfig
 * posts it to the main executor.
 */
package app.resources;

class ConfirmationNotifier implements Runnable {
  final DeviceAssignmentByConfig owner;
  final DeviceAssignmentListener listener;
  final String accountName;
  final String managerEmail;

  ConfirmationNotifier(DeviceAssignmentByConfig owner, DeviceAssignmentListener listener, String accountName, String managerEmail) {
    this.owner = owner;
    this.listener = listener;
    this.accountName = accountName;
    this.managerEmail = managerEmail;
  }

  @Override
  public void run() {
    listener.onConfirmationRequired(accountName, managerEmail);
  }
}
