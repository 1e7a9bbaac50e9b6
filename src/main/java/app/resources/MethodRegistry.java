package app.resources;

import java.util.Collections;
import java.util.List;

/**
 * Process-wide registry of the remote control methods and of the activation method that applies
 * to this device, both taken from the source that the application registers at start-up.
 */
public final class MethodRegistry
{
	private static MonitorDataSource source;
	private static PermissionRequester permissionRequester;

	private MethodRegistry()
	{
	}

	public static synchronized void initialize(MonitorDataSource dataSource)
	{
		source = dataSource;
		permissionRequester = null;
	}

	/** The remote control methods in the order in which they are tried, built anew on each call. */
	public static synchronized List<ServerModule> getModules()
	{
		if (source == null)
			return Collections.emptyList();
		return source.createRcMethods();
	}

	/** The first activation method that this device offers, or null if it offers none. */
	public static synchronized PermissionRequester getPermissionRequester()
	{
		if (permissionRequester == null && source != null)
		{
			for (PermissionRequester requester : source.createActivationMethods())
			{
				if (requester.isAvailable())
				{
					permissionRequester = requester;
					break;
				}
			}
		}
		return permissionRequester;
	}

	public static synchronized void setPermissionRequester(PermissionRequester requester)
	{
		permissionRequester = requester;
	}
}
