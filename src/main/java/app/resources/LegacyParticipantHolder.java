package app.resources;

import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

/**
 * This class holds the participant id of the destination participant.
 */
@Deprecated
public class LegacyParticipantHolder {

	/**
	 * Reset to UNKNOWN on shutdown. It is set only once per meeting, by the first known unique
	 * partner.
	 */
	@Deprecated
	public static ParticipantIdentifier destinationParticipantId = ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN;
}
