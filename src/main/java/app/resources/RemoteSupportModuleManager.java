/*
 * Holds at most one module per ModuleType and fans shared state out to them. setTvSender and
 * setRsSender pass the sender to every registered module, handleTvCommand offers a TV command to
 * started modules, and stopStartedModules and notifyModulesStop walk all of them. Licensing
 * compares a type's feature bits with the subclass's licensed bits. destroy tears down in a fixed
 * order: hook, stop started modules, detach senders and provider, then reset and drop the modules.
 */
package app.resources;

import java.util.BitSet;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class RemoteSupportModuleManager {

    private MessageListener2 tvSender = null;
    private SessionListener rsSender = null;
    private StateHolder sessionProvider = null;

    /**
     * EnumMap iterates in ModuleType declaration order, which fixes the order in which modules are
     * offered commands and stopped.
     */
    protected final Map<ModuleType, RemoteSupportModule> modules = new EnumMap<>(ModuleType.class);
    protected final Map<ModuleType, LicenseState> moduleStates = new EnumMap<>(ModuleType.class);

    protected RemoteSupportModuleManager() {
        Log2.info("RSModuleManager", "startup");
    }

    /**
     * Started modules are stopped while senders are still attached; senders are cleared before
     * onReset runs, so modules have no sender during reset.
     */
    public final void destroy() {
        Log2.info("RSModuleManager", "destroy");
        onDestroy();
        stopStartedModules();
        setTvSender(null);
        setRsSender(null);
        setSessionProvider(null);
        clearModules();
    }

    protected void onDestroy() {
    }

    /**
     * A second module of the same type replaces the first. Senders are not passed on here, so
     * setTvSender and setRsSender must run after registration to reach this module.
     */
    protected final void registerModule(RemoteSupportModule module) {
        modules.put(module.getModuleType(), module);
    }

    protected final void setModuleState(ModuleType moduleType, LicenseState licenseState) {
        moduleStates.put(moduleType, licenseState);
    }

    /**
     * Types with a value of zero or below are never licensed, and a type with no feature bits is
     * always licensed. Otherwise at least one of its bits must be in getLicensedTypes, and a null
     * set means unlicensed. Requested {2} passes with licensed {1, 2} and fails with licensed {0}.
     */
    protected final boolean isModuleLicensed(ModuleType moduleType) {
        boolean isLicensed = true;

        if (moduleType.getValue() <= 0) {
            Log2.error("RSModuleManager", "isModuleLicensed: no valid ModuleType! " + moduleType);
            isLicensed = false;
        } else {
            BitSet requested = moduleType.getFeatures();

            if (!requested.isEmpty()) {
                BitSet licensed = getLicensedTypes();
                isLicensed = licensed != null && requested.intersects(licensed);
            }
        }

        return isLicensed;
    }

    public final void setTvSender(MessageListener2 listener) {
        tvSender = listener;
        for (RemoteSupportModule module : modules.values()) {
            module.setTvSender(listener);
        }
    }

    public final void setRsSender(SessionListener listener) {
        rsSender = listener;
        for (RemoteSupportModule module : modules.values()) {
            module.setRsSender(listener);
        }
    }

    public final void setSessionProvider(StateHolder sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    /**
     * The first started module that returns true consumes the command; modules in other states are
     * skipped.
     */
    public boolean handleTvCommand(ParticipantCommandView message) {
        for (RemoteSupportModule module : modules.values()) {
            if (module.getRunState() == ModuleRunState.started && module.handleTvCommand(message))
                return true;
        }

        return false;
    }

    public final RemoteSupportModule getModule(ModuleType moduleType) {
        return modules.get(moduleType);
    }

    /**
     * Returns a new list of every module except the one registered under ModuleType.All.
     */
    protected final List<RemoteSupportModule> getModules() {
        List<RemoteSupportModule> availableModules = new LinkedList<>();
        for (Map.Entry<ModuleType, RemoteSupportModule> entry : modules.entrySet()) {
            if (entry.getKey() != ModuleType.All)
                availableModules.add(entry.getValue());
        }
        return availableModules;
    }

    /**
     * Only started modules get a stop request; whether each one actually stops depends on its
     * canStop.
     */
    protected final synchronized void stopStartedModules() {
        for (RemoteSupportModule module : modules.values()) {
            if(module.getRunState() == ModuleRunState.started) {
                module.setRunState(ModuleRunState.stopped);
            }
        }
    }

    protected abstract BitSet getLicensedTypes();

    /**
     * Each module gets onReset before the map is emptied.
     */
    private synchronized void clearModules() {
        for (RemoteSupportModule module : modules.values()) {
            module.onReset();
        }
        modules.clear();
    }

    protected final synchronized void notifyModulesStop() {
        for (RemoteSupportModule module : modules.values()) {
            module.onStop();
        }
    }

    /**
     * Returns undefined when no provider is set.
     */
    protected final ConnectionState2 getSessionState() {
        StateHolder provider = sessionProvider;
        return provider != null ? provider.getState2() : ConnectionState2.undefined;
    }

    /**
     * Sends without pending tracking; with no sender the command is dropped and logged.
     */
    protected final void sendRsCommand(MeetingCommandWithType command, StreamType streamType) {
        SessionListener sender = rsSender;
        if (sender != null) {
            sender.sendRsCommand(command, streamType);
        } else {
            Log2.error("RSModuleManager", "rssender is null");
        }
    }

    /**
     * Unlike sendRsCommand, this goes through sendRsRequest, which marks the command as pending
     * on the session.
     */
    protected final void sendRsDirect(MeetingCommandWithType command, StreamType streamType) {
        SessionListener sender = rsSender;
        if (sender != null) {
            sender.sendRsRequest(command, streamType);
        } else {
            Log2.error("RSModuleManager", "rssender is null");
        }
    }

}
