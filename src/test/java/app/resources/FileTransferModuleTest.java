package app.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import com.ixnevan.filetransferlib.filetransfer.TVFile;
import com.ixnevan.teamviewerlib.event.EventHub;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The supporter's file transfer commands as the module handles them: the answers are the commands
 * that the module hands to its session's sender.
 */
@RunWith(RobolectricTestRunner.class)
public class FileTransferModuleTest {
    /** Size of one entry of a contents listing: 11 ints, then 260 + 14 UTF-16 characters. */
    private static final int RECORD_SIZE = 11 * 4 + (260 + 14) * 2;

    private final BlockingQueue<ParticipantCommandView> sent = new LinkedBlockingQueue<>();
    private FileTransferModule module;
    private File outside;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        module = new FileTransferModule();
        module.setTvSender(new MessageListener2() {
            @Override
            public void sendTvCommand(ParticipantCommandView command, StreamType streamType) {
                sent.add(command);
            }

            @Override
            public void sendTvCommand(ParticipantCommandView command) {
                sent.add(command);
            }
        });
        outside = Files.createTempDirectory("ft-outside").toFile();
    }

    @After
    public void tearDown() {
        LocalFileHandler.getInstance().deleteFile(outside.getAbsolutePath());
        outside.delete();
    }

    @Test
    public void listsTheContentsOfADirectory() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "ft-listing");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        Files.write(new File(dir, "notes.txt").toPath(), "hello".getBytes("UTF-8"));
        Files.write(new File(dir, "photo.jpg").toPath(), new byte[1234]);
        assertTrue(new File(dir, "music").mkdir());

        module.handleTvCommand(getContents(dir.getAbsolutePath()));

        ParticipantCommandView reply = next();
        assertEquals(FileTransferCommand.ReplyGetContents, FileTransferCommand.fromCode(reply.getCommandCode()));
        assertEquals(dir.getAbsolutePath(), reply.readString(FileTransferField.Directory).payload);
        assertEquals(3, reply.readInt(FileTransferField.NumberOfFiles).value);
        byte[] list = reply.readValue(FileTransferField.ListOfFiles).payload;
        assertEquals(3 * RECORD_SIZE, list.length);
        List<String> names = names(list);
        assertTrue(names.toString(), names.contains("notes.txt"));
        assertTrue(names.toString(), names.contains("photo.jpg"));
        assertTrue(names.toString(), names.contains("music"));
        int musicAttributes = attributes(list, names.indexOf("music"));
        assertTrue((musicAttributes & TVFile.ATTRIBUTE_DIRECTORY) != 0);
        assertEquals(1234L, size(list, names.indexOf("photo.jpg")));
    }

    @Test
    public void aFileOutsideTheStorageRootsIsAnError() throws Exception {
        File file = new File(outside, "secret.bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3});

        module.handleTvCommand(getContents(file.getAbsolutePath()));

        ParticipantCommandView error = next();
        assertEquals(FileTransferCommand.Error, FileTransferCommand.fromCode(error.getCommandCode()));
        assertEquals(FileTransferError.ReadDirectoryNoAccess.getValue(), error.readInt(FileTransferField.ErrorType).value);
        assertEquals(file.getAbsolutePath(), error.readString(FileTransferField.ServerPath).payload);
    }

    @Test
    public void anUnreadablePathOutsideTheRootsShowsTheRoots() throws Exception {
        module.handleTvCommand(getContents(new File(outside, "missing/dir").getAbsolutePath()));

        ParticipantCommandView reply = next();
        assertEquals(FileTransferCommand.ReplyGetContents, FileTransferCommand.fromCode(reply.getCommandCode()));
        assertEquals("", reply.readString(FileTransferField.Directory).payload);
        List<String> names = names(reply.readValue(FileTransferField.ListOfFiles).payload);
        assertEquals("External storage", names.get(0));
    }

    @Test
    public void aWrongSessionIdIsAnError() throws Exception {
        ParticipantCommandView cmd = getContents(Environment.getExternalStorageDirectory().getAbsolutePath());
        cmd.writeInt(FileTransferField.SessionId, 7);

        module.handleTvCommand(cmd);

        ParticipantCommandView error = next();
        assertEquals(FileTransferCommand.Error, FileTransferCommand.fromCode(error.getCommandCode()));
        assertEquals(FileTransferError.InvalidSessionId.getValue(), error.readInt(FileTransferField.ErrorType).value);
    }

    @Test
    public void theSessionRequestWaitsForTheStoragePermission() throws Exception {
        ParticipantCommandView request = ParticipantCommandFactory.createClientParticipantCommand(
                FileTransferCommand.RequestSession, LegacyParticipantHolder.destinationParticipantId);
        request.writeInt(FileTransferField.Version, 3);

        module.handleTvCommand(request);
        assertEquals(null, sent.poll());

        EventProperties result = new EventProperties();
        result.setBool(EventParameter.EP_RS_STORAGE_PERMISSION_REQUEST_RESULT, true);
        EventHub.getInstance().triggerEvent(EventType.EVENT_RS_STORAGE_PERMISSION_RESULT, result);

        ParticipantCommandView reply = next();
        assertEquals(FileTransferCommand.ReplySession, FileTransferCommand.fromCode(reply.getCommandCode()));
        assertEquals(3, reply.readInt(FileTransferField.Version).value);
    }

    @Test
    public void aDeniedStoragePermissionIsAnError() throws Exception {
        module.handleTvCommand(ParticipantCommandFactory.createClientParticipantCommand(
                FileTransferCommand.RequestSession, LegacyParticipantHolder.destinationParticipantId));

        EventProperties result = new EventProperties();
        result.setBool(EventParameter.EP_RS_STORAGE_PERMISSION_REQUEST_RESULT, false);
        EventHub.getInstance().triggerEvent(EventType.EVENT_RS_STORAGE_PERMISSION_RESULT, result);

        ParticipantCommandView error = next();
        assertEquals(FileTransferCommand.Error, FileTransferCommand.fromCode(error.getCommandCode()));
        assertEquals(FileTransferError.OperationDenied.getValue(), error.readInt(FileTransferField.ErrorType).value);
    }

    @Test
    public void aGrantedPermissionAnswersTheSessionRequestAtOnce() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        module.handleTvCommand(ParticipantCommandFactory.createClientParticipantCommand(
                FileTransferCommand.RequestSession, LegacyParticipantHolder.destinationParticipantId));

        ParticipantCommandView reply = next();
        assertEquals(FileTransferCommand.ReplySession, FileTransferCommand.fromCode(reply.getCommandCode()));
        assertEquals("download,upload,newfolder,newfile,delete,seek", reply.readString(FileTransferField.SessionACL).payload);
    }

    @Test
    public void aFileSentByTheSupporterLandsIntact() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "ft-upload");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File target = new File(dir, "received.bin");
        byte[] content = content(100000);

        ParticipantCommandView request = command(FileTransferCommand.RequestIncomingTransfer);
        request.writeString(FileTransferField.ServerPath, dir.getAbsolutePath());
        module.handleTvCommand(request);
        assertEquals(FileTransferCommand.RequestOutgoingTransfer.getValue(), next().getCommandCode());

        ParticipantCommandView newFile = command(FileTransferCommand.PublishNewFile);
        newFile.writeString(FileTransferField.FilePath, target.getAbsolutePath());
        newFile.writeLong(FileTransferField.Size, content.length);
        module.handleTvCommand(newFile);
        ParticipantCommandView reply = next();
        assertEquals(FileTransferCommand.RequestNewFile.getValue(), reply.getCommandCode());
        assertEquals(0L, reply.readLong(FileTransferField.Offset).value);

        for (int offset = 0; offset < content.length; offset += 65536) {
            ParticipantCommandView chunk = command(FileTransferCommand.PublishFileChunk);
            chunk.writeInt(FileTransferField.FileNumber, 1);
            chunk.writeBytes(FileTransferField.Data, Arrays.copyOfRange(content, offset, Math.min(offset + 65536, content.length)));
            module.handleTvCommand(chunk);
            ParticipantCommandView ack = next();
            assertEquals(FileTransferCommand.AcknowledgeFileChunk.getValue(), ack.getCommandCode());
            assertEquals(1, ack.readInt(FileTransferField.FileNumber).value);
        }
        module.handleTvCommand(command(FileTransferCommand.ReplyEndFileTransfer));

        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aFileRequestedByTheSupporterIsSentIntact() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "ft-download");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File file = new File(dir, "sent.bin");
        byte[] content = content(100000);
        Files.write(file.toPath(), content);

        ParticipantCommandView request = command(FileTransferCommand.RequestOutgoingTransfer);
        request.writeString(FileTransferField.Directory, dir.getAbsolutePath() + "/");
        request.writeString(FileTransferField.FileList, "sent.bin\u0001\u0001");
        module.handleTvCommand(request);
        assertEquals(FileTransferCommand.ReplyBeginFileTransfer.getValue(), next().getCommandCode());
        ParticipantCommandView status = next();
        assertEquals(FileTransferCommand.ReplyFileRecursionStatus.getValue(), status.getCommandCode());
        assertEquals(content.length, status.readLong(FileTransferField.NumberOfBytes).value);
        ParticipantCommandView newFile = next();
        assertEquals(FileTransferCommand.RequestNewFile.getValue(), newFile.getCommandCode());
        assertEquals(file.getAbsolutePath(), newFile.readString(FileTransferField.FilePath).payload);

        ParticipantCommandView accept = command(FileTransferCommand.PublishNewFile);
        accept.writeInt(FileTransferField.ResumeType, FileConflictAction.Overwrite.getValue());
        module.handleTvCommand(accept);
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        ParticipantCommandView reply = next();
        while (reply.getCommandCode() == FileTransferCommand.PublishFileChunk.getValue()) {
            received.write(reply.readValue(FileTransferField.Data).payload);
            module.handleTvCommand(command(FileTransferCommand.AcknowledgeFileChunk));
            reply = next();
        }

        assertEquals(FileTransferCommand.ReplyEndFileTransfer.getValue(), reply.getCommandCode());
        assertArrayEquals(content, received.toByteArray());
    }

    @Test
    public void aFolderRequestedByTheSupporterIsSentWithItsFiles() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "ft-folder");
        File folder = new File(dir, "photos");
        assertTrue(new File(folder, "2024").mkdirs() || folder.isDirectory());
        Map<String, byte[]> files = new HashMap<>();
        files.put(new File(folder, "a.jpg").getAbsolutePath(), content(100000));
        files.put(new File(folder, "2024/b.jpg").getAbsolutePath(), content(5000));
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            Files.write(new File(file.getKey()).toPath(), file.getValue());
        }

        ParticipantCommandView request = command(FileTransferCommand.RequestOutgoingTransfer);
        request.writeString(FileTransferField.Directory, dir.getAbsolutePath() + "/");
        request.writeString(FileTransferField.FileList, "photos\u0001\u0001");
        module.handleTvCommand(request);
        List<String> folders = new ArrayList<>();
        Map<String, ByteArrayOutputStream> received = new HashMap<>();
        ByteArrayOutputStream current = null;
        for (ParticipantCommandView reply = next(); reply.getCommandCode() != FileTransferCommand.ReplyEndFileTransfer.getValue(); reply = next()) {
            int code = reply.getCommandCode();
            if (code == FileTransferCommand.PublishNewDirectory.getValue()) {
                folders.add(reply.readString(FileTransferField.Directory).payload);
            } else if (code == FileTransferCommand.RequestNewFile.getValue()) {
                current = new ByteArrayOutputStream();
                received.put(reply.readString(FileTransferField.FilePath).payload, current);
                ParticipantCommandView accept = command(FileTransferCommand.PublishNewFile);
                accept.writeInt(FileTransferField.ResumeType, FileConflictAction.Overwrite.getValue());
                module.handleTvCommand(accept);
            } else if (code == FileTransferCommand.PublishFileChunk.getValue()) {
                current.write(reply.readValue(FileTransferField.Data).payload);
                module.handleTvCommand(command(FileTransferCommand.AcknowledgeFileChunk));
            } else {
                assertTrue("command " + code, code == FileTransferCommand.ReplyBeginFileTransfer.getValue()
                        || code == FileTransferCommand.ReplyFileRecursionStatus.getValue());
            }
        }

        assertEquals(Arrays.asList(folder.getAbsolutePath(), new File(folder, "2024").getAbsolutePath()), folders);
        assertEquals(files.keySet(), received.keySet());
        for (String path : files.keySet()) {
            assertArrayEquals(path, files.get(path), received.get(path).toByteArray());
        }
    }

    @Test
    public void aFolderWithABrokenLinkIsDeletedWithoutHanging() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "ft-delete");
        assertTrue(folder.mkdirs() || folder.isDirectory());
        File file = new File(folder, "a.txt");
        Files.write(file.toPath(), content(10));
        // a link whose target is gone: the folder can't be emptied
        Files.createSymbolicLink(new File(folder, "old").toPath(), new File(folder, "gone").toPath());

        ParticipantCommandView request = command(FileTransferCommand.RequestDelete);
        request.writeString(FileTransferField.Directory, folder.getParent() + "/");
        request.writeString(FileTransferField.FileList, "ft-delete\u0001\u0001");
        Thread delete = new Thread(() -> module.handleTvCommand(request));
        delete.setDaemon(true);
        delete.start();
        delete.join(10000);

        assertFalse("the delete still runs", delete.isAlive());
        assertFalse(file.exists());
    }

    private static ParticipantCommandView command(FileTransferCommand type) {
        return ParticipantCommandFactory.createClientParticipantCommand(type, LegacyParticipantHolder.destinationParticipantId);
    }

    private static byte[] content(int length) {
        byte[] content = new byte[length];
        for (int i = 0; i < length; i++) {
            content[i] = (byte) (i * 31 + i / 256);
        }
        return content;
    }

    private static ParticipantCommandView getContents(String directory) {
        ParticipantCommandView cmd = ParticipantCommandFactory.createClientParticipantCommand(
                FileTransferCommand.RequestGetContents, LegacyParticipantHolder.destinationParticipantId);
        cmd.writeString(FileTransferField.Directory, directory);
        return cmd;
    }

    /** The listing is built on a pooled thread; the main looper runs posted work meanwhile. */
    private ParticipantCommandView next() throws InterruptedException {
        ParticipantCommandView cmd = null;
        for (int i = 0; i < 50 && cmd == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            cmd = sent.poll(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no command sent", cmd);
        return cmd;
    }

    private static List<String> names(byte[] list) {
        List<String> names = new ArrayList<>();
        ByteBuffer buffer = ByteBuffer.wrap(list).order(ByteOrder.LITTLE_ENDIAN);
        for (int offset = 0; offset + RECORD_SIZE <= list.length; offset += RECORD_SIZE) {
            StringBuilder name = new StringBuilder();
            for (int i = 0; i < 260; i++) {
                char c = buffer.getChar(offset + 44 + 2 * i);
                if (c == 0) {
                    break;
                }
                name.append(c);
            }
            names.add(name.toString());
        }
        return names;
    }

    private static int attributes(byte[] list, int index) {
        return ByteBuffer.wrap(list).order(ByteOrder.LITTLE_ENDIAN).getInt(index * RECORD_SIZE);
    }

    private static long size(byte[] list, int index) {
        ByteBuffer buffer = ByteBuffer.wrap(list).order(ByteOrder.LITTLE_ENDIAN);
        long high = buffer.getInt(index * RECORD_SIZE + 28) & 0xFFFFFFFFL;
        long low = buffer.getInt(index * RECORD_SIZE + 32) & 0xFFFFFFFFL;
        return (high << 32) | low;
    }
}
