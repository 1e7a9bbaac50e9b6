package app.resources;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

/**
 * Creates the native implementation of {@link RemoteSessionApi}.
 */
public class BCommandFactory {
  public static RemoteSessionApi create(long ref) {
    return new BCommandNativeImpl(ref);
  }

}
