/*
 * Creates the easy-access login step only for remote-support connections and returns null for any
 * other connection type. Each step it creates gets its own new block-condition aggregator adapter.
 */
package app.resources;

import com.ixnevan.teamviewerlib.swig.tvshared.BlockConditionAggregatorAdapterFactory;

public class EasyAccessLoginFactory implements LoginHandlerFactory {
    @Override
    public AbstractLoginHandler create(SessionController handler, Connection connectingPartner) {
        if (connectingPartner.type != ConnectionMode.RemoteSupport) {
            return null;
        }
        return new EasyAccessLoginStep(handler, connectingPartner, new BlockConditionAggregatorAdapterFactory().Create());
    }
}
