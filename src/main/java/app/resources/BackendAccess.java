/*
 * Serves backend objects through static getters. The backend root is fetched from the factory
 * once, when the class is first loaded, and each getter forwards to that one root, so every caller
 * shares it.
 */
package app.resources;

import com.ixnevan.teamviewerlib.swig.tvguibackend.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.BackendFactoryAndroid;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.IBackendRootAndroid;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.IPListClientConnector;

//------------------------------------------------------------------------------
public class BackendAccess
{
	// ------------------------------------------------------------------------------
    private static final IBackendRootAndroid backendRoot = BackendFactoryAndroid.GetBackendRootAndroid();




    /**
     * Asks the root again on each call; nothing is cached here except the root itself.
     */
    public static IAccountAndroid getAccount()                     {                           return backendRoot.GetAccount();                }
    public static IPListClientConnector getClientConnector()       {                           return backendRoot.GetClientConnector();        }



}
