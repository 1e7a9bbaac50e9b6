/*
 * Reacts to new-participant events for one ParticipantManager. When the event names the local
 * participant, it pushes the logged-in account's data. It also records the unique partner in
 * LegacyParticipantHolder the first time that partner is known, then stops listening.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvguibackend.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

class ParticipantEventHandler implements ResultCallback3 {
	final ParticipantManager manager;

	ParticipantEventHandler(ParticipantManager manager) {
		this.manager = manager;
	}

	@Override
	public void onResult(EventType type, EventProperties properties) {
		long participantId = properties.getLong(EventParameter.EPARAM_PARTICIPANT_ID);
		ParticipantIdentifier pId = new ParticipantIdentifier(participantId);

		// Account data is set only when the event concerns the local participant and the account
		// exists and is logged in.
		if (pId.equals(manager.getMyParticipantIdentifier())) {
			IAccountAndroid account = BackendAccess.getAccount();
			if (account != null && account.IsLoggedIn()) {
				Log2.info("JParticipantManager", "Set account data");
				manager.setAccountData(account.GetAccountID(), account.GetAccountPictureUrl(), account.GetDisplayName());
			}
		}

		/*
		 * Save the ParticipantID of the unique partner if it is still unset.
		 */
		ParticipantIdentifier partnerId = manager.getUniquePartnerIdentifier();

		// The capture happens once: after the holder is set, later events leave it alone until
		// ParticipantManager.shutdown resets it.
		if (LegacyParticipantHolder.destinationParticipantId.equals(ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN)
				&& !partnerId.equals(ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN)) {
			Log2.debug("JParticipantManager", "DestinationParticipantID set: " + partnerId);
			LegacyParticipantHolder.destinationParticipantId = partnerId;
			EventHub.getInstance().unregisterEventListener(manager.eventListener);
		}
	}
};
