/*
 * Callback run by MaterialDialogBuilder's click listeners when a dialog button is tapped.
 */
package app.resources;

public interface ButtonCallback{
  void onClick();
}
