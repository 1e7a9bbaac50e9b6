package com.ixnevan.teamviewerlib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.resources.CommandType;
import app.resources.PacketHeaderField;
import app.resources.RemoteSessionApi;
import app.resources.SessionParameter;
import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The partner's commands reach the app through the session's transport, and the app's answers reach the partner. */
@RunWith(RobolectricTestRunner.class)
public class PseudoSocketAdapterTest {

    @Test
    public void partnerAndAppExchangeCommands() throws Exception {
        PseudoSocketAdapter app = new PseudoSocketAdapter(4711);
        PseudoSocketAdapter partner = PseudoSocketAdapter.awaitPort(4711, 1000);
        assertSame(app, partner);

        BCommandNativeImpl request = new BCommandNativeImpl(CommandType.TVCommand, 5);
        request.writeInt(PacketHeaderField.SenderParticipantID, 4711);
        request.writeString(SessionParameter.DisplayName, "Supporter");
        assertTrue(partner.deliver(request));

        RemoteSessionApi received = app.receive();
        assertEquals(CommandType.TVCommand, received.getCommandType());
        assertEquals(4711, received.readInt(PacketHeaderField.SenderParticipantID).value);
        assertEquals("Supporter", received.readString(SessionParameter.DisplayName).payload);

        BCommandNativeImpl answer = new BCommandNativeImpl(CommandType.TVCommand, 6);
        answer.writeBool(SessionParameter.SendStatistics, true);
        assertTrue(app.send(answer));
        answer.dispose();

        RemoteSessionApi sent = partner.takeSent(1000);
        assertFalse(sent.isDisposed());
        assertTrue(sent.readStruct(SessionParameter.SendStatistics).flag);
        assertEquals(0, sent.readStruct(SessionParameter.IsVideoChat).state);

        partner.closeFromPartner();
        assertNull(app.receive());
        assertTrue(app.isClosing());
        assertFalse(app.send(new BCommandNativeImpl(CommandType.TVCommand, 7)));
        assertNull(PseudoSocketAdapter.forPort(4711));
    }
}
