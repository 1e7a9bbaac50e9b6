/*
 * Declares factories that return lists of ServerModule and PermissionRequester objects.
 */
package app.resources;

import java.util.List;

public interface MonitorDataSource {
	public List<ServerModule> createRcMethods();
	public List<PermissionRequester> createActivationMethods();
}
