package com.ixnevan.teamviewerlib.swig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.resources.EventParameter;
import app.resources.EventProperties;
import app.resources.EventType;
import app.resources.ResultCallback3;
import app.resources.SingleErrorResultCallbackBase;

import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.commonviewmodel.swig.GenericError;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.SwigHandles;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.network.ConnectionParam;
import com.ixnevan.teamviewerlib.swig.tvguibackend.ClientConnectParams;
import com.ixnevan.teamviewerlib.swig.tvguibackend.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvhelper.DataStream;
import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.BackendFactoryAndroid;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.IBackendRootAndroid;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListDyngateID;
import com.ixnevan.teamviewerlib.swig.tvshared.ICommonParticipantManager;
import com.ixnevan.teamviewerlib.swig.tvshared.ParticipantManagerFactoryAndroid;
import com.ixnevan.teamviewerlib.swig.tvshared.ShadowParticipantManagerFactoryAndroidSWIGJNI;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.DefaultMessageViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.DyngateViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.IIPCMessagesViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.MessageDataSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.PartnerlistViewModelLocator;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.ServiceCaseEditViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.ServiceCaseEditViewModelSWIGJNI;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The native core's SWIG proxies stand in with state kept in Java. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowParticipantManagerFactoryAndroidSWIGJNI.class)
public class SwigStandInTest {

    @After
    public void tearDown() {
        EventHub.destroyInstance();
    }

    @Test
    public void participantIdentifierPacksIdAndSession() {
        ParticipantIdentifier id = new ParticipantIdentifier(123456789, 7);
        assertEquals(123456789L, id.getDynGateID());
        assertEquals(7L, id.getSessionID());
        assertEquals(id, new ParticipantIdentifier(id.getValue()));
        assertEquals(0L, ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN.getValue());
        assertEquals(ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN, new ParticipantIdentifier());
        assertFalse(id.equals(ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN));
    }

    @Test
    public void participantManagerKeepsParticipantsAndStreams() {
        ICommonParticipantManager manager = ParticipantManagerFactoryAndroid.Create(3, 1, false);
        assertNotNull(manager);
        ParticipantIdentifier me = new ParticipantIdentifier(1000, 3);
        manager.SetMyParticipantIdentifier(me);
        assertEquals(me, manager.GetMyParticipantIdentifier());
        assertEquals(ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN, manager.GetPIDOfUniquePartner());

        manager.RegisterNewStreamWithoutCallback(5, (byte) -128, false, 9, false, false, 1L, new ParticipantIdentifier());
        long streamId = manager.GetOutgoingStreamID(5);
        assertTrue(streamId > 0);
        assertEquals(0L, manager.GetOutgoingStreamID(6));
        assertEquals(1L, manager.GetParticipant(me).GetSupportedStreamFeatures(5));

        DataStream supported = new DataStream();
        supported.setStreamID(42);
        supported.setStreamType(5);
        supported.setRequiredFeatures(1L);
        assertTrue(manager.SubscribeStreamIfSupported(supported));
        DataStream unsupported = new DataStream();
        unsupported.setStreamID(43);
        unsupported.setStreamType(5);
        unsupported.setRequiredFeatures(2L);
        assertFalse(manager.SubscribeStreamIfSupported(unsupported));
        assertTrue(manager.IsStreamSubscribed(42));
        assertFalse(manager.IsStreamSubscribed(43));

        final List<Long> announced = new ArrayList<>();
        EventHub.getInstance().registerEventListener(new ResultCallback3() {
            @Override
            public void onResult(EventType type, EventProperties properties) {
                announced.add(properties.getLong(EventParameter.EPARAM_PARTICIPANT_ID));
            }
        }, EventType.EVENT_MEETING_NEW_PARTICIPANT);
        ParticipantIdentifier partner = new ParticipantIdentifier(2000, 3);
        manager.AddParticipant(partner, "Supporter");
        assertEquals(1, announced.size());
        assertEquals(partner.getValue(), (long) announced.get(0));
        assertEquals(partner, manager.GetPIDOfUniquePartner());
        assertEquals("Supporter", manager.GetParticipant(partner).GetDisplayName());

        manager.SetMyAccountData(77L, "http://pic", "Device");
        assertEquals(77L, manager.GetParticipant(me).GetAccountID());
    }

    /** Records which of its callbacks ran. */
    static class Recorder extends SingleErrorResultCallbackBase {
        final List<String> results = new ArrayList<>();

        @Override
        protected void onSuccess() {
            results.add("success");
        }

        @Override
        protected void onError(ErrorCode errorCode) {
            results.add(errorCode.GetErrorCategory() + "/" + errorCode.GetErrorId());
        }
    }

    @Test
    public void serviceCaseViewModelValidatesAndKeepsTheNote() {
        ServiceCaseEditViewModelSWIGJNI.ServiceCase serviceCase = new ServiceCaseEditViewModelSWIGJNI.ServiceCase(
                5, "s5", 1, "Group", 2, "Me", "broken", "Case", true);
        ServiceCaseEditViewModel viewModel = new ServiceCaseEditViewModel(SwigHandles.register(serviceCase), true);
        assertEquals("Case", viewModel.GetName());

        Recorder recorder = new Recorder();
        viewModel.UpdateNote("called back", recorder);
        viewModel.UpdateNote(null, recorder);
        assertEquals("called back", serviceCase.getNote());
        assertEquals("success", recorder.results.get(0));
        assertEquals("GenericErrorCategory/" + GenericError.MissingParameter.swigValue(), recorder.results.get(1));

        new ServiceCaseEditViewModel(0, false).UpdateNote("x", recorder);
        assertEquals("GenericErrorCategory/" + GenericError.InvalidParameter.swigValue(), recorder.results.get(2));
    }

    @Test
    public void signalAndMessageCallbacksAreCalled() {
        final int[] calls = new int[1];
        GenericSignalCallback signal = new GenericSignalCallback() {
            @Override
            public void OnCallback() {
                calls[0]++;
            }
        };
        signal.PerformCallback();
        assertEquals(1, calls[0]);

        final List<String> shown = new ArrayList<>();
        IIPCMessagesViewModel messages = new IIPCMessagesViewModel();
        messages.ShowSponsoredSessionMessage("sponsored");
        messages.RegisterForSponsoredSessionMessages(new MessageDataSignalCallback() {
            @Override
            public void OnMessage(DefaultMessageViewModel message) {
                shown.add(message.GetTitle() + "|" + message.GetText());
            }
        });
        assertEquals("[|sponsored]", shown.toString());
        messages.SetAppVisibilityForeground();
        assertTrue(messages.IsAppVisibilityForeground());
        messages.SetAppVisibilityBackground();
        assertFalse(messages.IsAppVisibilityForeground());
    }

    @Test
    public void backendKeepsAccountAndConnectorState() {
        IBackendRootAndroid root = BackendFactoryAndroid.GetBackendRootAndroid();
        assertSame(root, BackendFactoryAndroid.GetBackendRootAndroid());
        IAccountAndroid account = root.GetAccount();
        assertFalse(account.IsLoggedIn());
        assertFalse(account.LogIn(0, 0, "none", null, true, true));
        assertTrue(account.LogIn(11, 22, "Owner", null, true, false));
        assertEquals("Owner", root.GetAccount().GetDisplayName());
        assertTrue(account.IsSessionLoggingEnabled());
        assertFalse(account.IsSessionCommentingEnabled());
        account.LogOut();
        assertFalse(account.IsLoggedIn());

        DyngateViewModel partner = PartnerlistViewModelLocator.GetDyngateViewModel(new PListDyngateID(123));
        partner.SetHadConnectionFlag();
        assertTrue(PartnerlistViewModelLocator.GetDyngateViewModel(new PListDyngateID(123)).GetHadConnectionFlag());
        assertFalse(PartnerlistViewModelLocator.GetDyngateViewModel(new PListDyngateID(124)).GetHadConnectionFlag());
        assertNull(PartnerlistViewModelLocator.GetDyngateViewModel(null));

        ClientConnectParams params = new ClientConnectParams();
        params.setDestination("123 456 789");
        params.setUseEasyAccess("secret");
        root.GetClientConnector().RemoteControl(params, false, 0);
        assertEquals("PartnerOffline", new ConnectionParam(BackendFactoryAndroid.GetClientConnector().GetConnectionParams()).status);
        root.GetClientConnector().SetPartnerOnline(123456789, true);
        root.GetClientConnector().RemoteControl(params, false, 0);
        ConnectionParam result = new ConnectionParam(BackendFactoryAndroid.GetClientConnector().GetConnectionParams());
        assertTrue(result.isSuccess());
        assertEquals(123456789, result.numericId);
        assertEquals("secret", result.password);
        assertTrue(result.flagsA.isEmpty());
        assertTrue(result.flagsB.isEmpty());
        params.setDestination("abc");
        root.GetClientConnector().RemoteControl(params, false, 0);
        assertEquals("InvalidDestination", BackendFactoryAndroid.GetClientConnector().GetConnectionParams().getStatus());
    }
}
