/*
 * Connects chat between the event hub and the remote session. Starting registers a listener for
 * outgoing-message events, which turns each event into a chat command. Incoming chat commands are
 * decoded here and republished as message-received events. Initialization registers the chat
 * stream, and stopping unregisters the listener and removes a notification.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

/**
 * Subscribes for chat messages to be sent and also handles incoming chat messages.
 */
class ChatModule extends RemoteSupportModule {

    // --------------------------------------------------------------------------
    // CTOR begin

    public ChatModule() {
        super(ModuleType.Chat, 1L);
    }

    // --------------------------------------------------------------------------
    // Lifecycle begin

    @Override
    protected boolean canStart() {
        // Start succeeds only if the listener is registered for EVENT_CHAT_SEND_MESSAGE; the
        // listener field is set at construction, so it exists by this point.
        return EventHub.getInstance().registerEventListener(listener, EventType.EVENT_CHAT_SEND_MESSAGE);
    }

    @Override
    protected boolean canStop() {
        boolean unregistered = EventHub.getInstance().unregisterEventListener(listener);
        // A failed unregister is only logged; stop still reports success.
        if (unregistered == false) {
            Log2.warning("ModuleChat", "unregister listener failed!");
        }

        NotificationHelper.removeNotification(4);

        return true;
    }

    @Override
    protected boolean canInitialize() {
        registerStream(StreamType.StreamType_RS_Chat);
        return true;
    }

    @Override
    public boolean handleTvCommand(ParticipantCommandView cmd) {
        boolean handled = false;

        // Only TVCmdChat is handled; every other command returns false without being passed to the
        // base class.
        switch (cmd.getCommand()) {
            case TVCmdChat:
                handleChatMessage(cmd);
                handled = true;
                break;
        }

        return handled;
    }

    // --------------------------------------------------------------------------
    // Handle commands

    private void handleChatMessage(ParticipantCommandView cmd) {
        // Each field falls back when absent: an empty message, ENTRY_UNDEFINED as the type and
        // PARTICIPANT_ID_UNKNOWN as the sender, so the event is published even from an incomplete
        // command.
        String message = "";
        StringValue msgValue = cmd.readString(ChatFields.Message);
        if (msgValue.type > 0) {
            message = msgValue.payload;
        } else {
            Log2.warning("ModuleChat", "processCommand: message missing");
        }

        MeetingEntryType messageType = MeetingEntryType.ENTRY_UNDEFINED;
        IntValue typeValue = cmd.readInt(ChatFields.MessageType);
        if (typeValue.type > 0) {
            messageType = MeetingEntryType.fromValue(typeValue.value);
        }

        ParticipantIdentifier senderId = ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN;
        long senderValue = cmd.getSenderId();
        // Sender ids of zero or less count as missing.
        if (senderValue > 0) {
            senderId = new ParticipantIdentifier(senderValue);
        } else {
            Log2.warning("ModuleChat", "processCommand: sender missing");
        }

        // publish the received message
        EventProperties props = new EventProperties();
        props.setLong(EventParameter.EP_CHAT_SENDER_PARTICIPANT_ID, senderId.getValue());
        props.setInt(EventParameter.EP_CHAT_MESSAGE_TYPE, messageType.getValue());
        props.setString(EventParameter.EP_CHAT_MESSAGE, message);
        EventHub.getInstance().triggerEvent(EventType.EVENT_CHAT_MESSAGE_RECEIVED, props);
    }

    @Override
    public boolean handleCommand(MeetingCommandWithType cmd) {
        // Meeting commands go entirely to the base class.
        return super.handleCommand(cmd);
    }

    // --------------------------------------------------------------------------
    // Events from EventHub

    private ResultCallback3 listener = new ChatEventListener(this);
}
