/*
 * Handles the event hub's chat-send event: it copies the message text and type from the event into
 * a new chat command, sends it through the owning module on the chat stream, then triggers a
 * sending-status event.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;

class ChatEventListener implements ResultCallback3 {

        final ChatModule module;

        ChatEventListener(ChatModule m) {
            module = m;
        }

        @Override
        public void onResult(EventType id, EventProperties props) {
            // invoked when a chat message should be sent

            int msgType = props.getInt(EventParameter.EP_CHAT_MESSAGE_TYPE);
            String msg = props.getString(EventParameter.EP_CHAT_MESSAGE);

            ParticipantCommandView cmd = ParticipantCommandFactory.createCommand(TVCommand.TVCmdChat);
            cmd.writeString(ChatFields.Message, msg);
            cmd.writeInt(ChatFields.MessageType, msgType);

            // report the sending status
            boolean success = module.sendTvCommand(cmd, StreamType.StreamType_RS_Chat);
            // The status event carries only the boolean from sendTvCommand, so listeners learn
            // that sending failed but not why.
            EventProperties resultProps = new EventProperties();
            resultProps.setBool(EventParameter.EP_CHAT_STATUS, success);
            EventHub.getInstance().triggerEvent(EventType.EVENT_CHAT_SENDING_STATUS, resultProps);
        }
    }
