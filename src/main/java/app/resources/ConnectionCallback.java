/*
 * Callback contract with two completion signals, one carrying an integer result code.
 */
package app.resources;

interface ConnectionCallback
{
  void onDoneWithResult(int resultCode);

  void onDone();

}
