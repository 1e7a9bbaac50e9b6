// Stands in for the native core's licence store (the licence features of this device and the
// licensed module types of a session's partner). It grants no licence: every licence set it
// answers with is empty, whatever it is given.
package app.resources;

import java.util.BitSet;

/**
 * Keeps the licence-related bit sets of the current connection: the partner's licence features
 * read at login and the two flag sets of the connection parameters. The answers that would grant
 * something (the local licence features, the licensed module types, the licence version) come
 * from the licence itself, which this stand-in does not have: they are empty or 0.
 */
public final class BitSetStore
{
    private static final BitSetStore instance = new BitSetStore();

    private BitSet partnerLicenseFeatures = new BitSet();
    private BitSet flagsA = new BitSet();
    private BitSet flagsB = new BitSet();

    private BitSetStore()
    {
    }

    public static BitSetStore getInstance()
    {
        return instance;
    }

    /**
     * @return The licence features of this device, as bit indices of {@link LicenseFeature}: none.
     */
    public synchronized BitSet getLocalLicenseFeatures()
    {
        return new BitSet();
    }

    /**
     * Keeps the licence features the partner sent at login (a copy; null counts as none).
     */
    public synchronized void setPartnerLicenseFeatures(BitSet features)
    {
        this.partnerLicenseFeatures = (features == null) ? new BitSet() : (BitSet) features.clone();
    }

    /**
     * @return The licensed module types of this session, as bit indices of {@link LicenseFeature}:
     *         none, since the licence answer is not available here.
     */
    public synchronized BitSet getLicenseFlags()
    {
        return new BitSet();
    }

    /**
     * @return The licence version sent to the partner: 0, no licence.
     */
    public synchronized int getVersion()
    {
        return 0;
    }

    /** Keeps the first flag set of the connection parameters (a copy; null counts as empty). */
    public synchronized void setFlagsA(BitSet flags)
    {
        this.flagsA = (flags == null) ? new BitSet() : (BitSet) flags.clone();
    }

    /** Keeps the second flag set of the connection parameters (a copy; null counts as empty). */
    public synchronized void setFlagsB(BitSet flags)
    {
        this.flagsB = (flags == null) ? new BitSet() : (BitSet) flags.clone();
    }
}
