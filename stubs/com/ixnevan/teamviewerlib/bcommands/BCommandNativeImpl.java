// Stands in for the native core's BCommand (the native command object behind the command classes).
package com.ixnevan.teamviewerlib.bcommands;

import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.resources.ByteArrayValue;
import app.resources.ByteValued;
import app.resources.CommandType;
import app.resources.DefaultStreamType;
import app.resources.Deserializer;
import app.resources.IntValue;
import app.resources.LongValue;
import app.resources.PacketHeaderField;
import app.resources.RemoteSessionApi;
import app.resources.Serializer;
import app.resources.StateFlag;
import app.resources.StringValue;

/**
 * A command of one family (CommandType) with a one-byte id, whose typed parameters are kept in a map
 * keyed by the field's byte. The command itself lives in a registry under a handle
 * ({@link #getLastActivity()}); {@code new BCommandNativeImpl(handle)} wraps the same command again,
 * so every wrapper sees the same parameters. The command is reference counted: it starts with one
 * reference (its owner's), {@link #hold()} / {@link #flush()} add one, {@link #release()} /
 * {@link #clearBuffer()} / {@link #dispose()} drop one, and the last one frees it.
 */
public class BCommandNativeImpl implements RemoteSessionApi {

    /** Type tags of stored values; a read of a missing field answers type 0. */
    public static final int TYPE_BOOL = 1;
    public static final int TYPE_INT = 4;
    public static final int TYPE_LONG = 8;
    public static final int TYPE_STRING = 16;
    public static final int TYPE_TEXT = 17;
    public static final int TYPE_BYTES = 32;
    public static final int TYPE_LIST = 33;

    private static final AtomicLong nextHandle = new AtomicLong(0x1000);
    private static final Map<Long, NativeCommand> registry = new ConcurrentHashMap<>();

    private final NativeCommand command;

    public BCommandNativeImpl(CommandType type, int id) {
        command = new NativeCommand(nextHandle.getAndIncrement(), type, (byte) id);
        registry.put(command.handle, command);
    }

    /**
     * Wraps the command behind the handle; the new wrapper takes over the reference the handle was
     * passed with.
     */
    public BCommandNativeImpl(long handle) {
        NativeCommand existing = registry.get(handle);
        if (existing == null) {
            throw new IllegalStateException("No live command with handle " + handle);
        }
        command = existing;
    }

    /** Number of commands not yet freed. */
    public static int liveCount() {
        return registry.size();
    }

    // ---------------------------------------------------------------- helpers for the subclasses

    public final byte getCommandId() {
        return command.id;
    }

    public final byte getCommandTypeCode() {
        return command.id;
    }

    public final void setParam(ByteValued field, int value) {
        writeInt(field, value);
    }

    public final void setParam(ByteValued field, long value) {
        writeLong(field, value);
    }

    public final void setParam(ByteValued field, String value) {
        writeString(field, value);
    }

    public final void setParam(ByteValued field, boolean value) {
        writeBool(field, value);
    }

    /** Sends the command on the partner's default stream of the given type. */
    public final void setStream(DefaultStreamType streamType) {
        synchronized (command) {
            command.defaultStream = streamType;
        }
    }

    public final DefaultStreamType getStream() {
        synchronized (command) {
            return command.defaultStream;
        }
    }

    public final ParticipantIdentifier getParticipant() {
        synchronized (command) {
            return command.participant;
        }
    }

    /** Whether the field carries a value. */
    public final boolean hasParam(ByteValued field) {
        synchronized (command) {
            return command.params.containsKey(field.getValue());
        }
    }

    // ---------------------------------------------------------------- RemoteSessionApi

    /** The stream id the command is sent on; 0 when none was attached. */
    @Override
    public int getSize() {
        return readInt(PacketHeaderField.StreamID).value;
    }

    /** Attaches the stream id the command is sent on. */
    @Override
    public void setPriority(int streamId) {
        writeInt(PacketHeaderField.StreamID, streamId);
    }

    /** Byte length of the encoded parameters. */
    @Override
    public long getPosition() {
        synchronized (command) {
            long size = 0;
            for (Typed t : command.params.values()) {
                size += 2 + encodedLength(t);
            }
            return size;
        }
    }

    @Override
    public CommandType getCommandType() {
        return command.type;
    }

    @Override
    public boolean isConnected() {
        return !isDisposed();
    }

    @Override
    public byte readByte() {
        return command.id;
    }

    @Override
    public StringValue readString(ByteValued field) {
        Typed t = get(field);
        if (t == null) return StringValue.EMPTY;
        return new StringValue(TYPE_STRING, asString(t));
    }

    @Override
    public StringValue readText(ByteValued field) {
        Typed t = get(field);
        if (t == null) return StringValue.EMPTY;
        return new StringValue(TYPE_TEXT, asString(t));
    }

    @Override
    public LongValue readLong(ByteValued field) {
        Typed t = get(field);
        if (t == null || !isNumeric(t)) return LongValue.ZERO;
        return new LongValue(TYPE_LONG, asLong(t));
    }

    @Override
    public IntValue readInt(ByteValued field) {
        Typed t = get(field);
        if (t == null || !isNumeric(t)) return IntValue.ZERO;
        return IntValue.valueOf((int) asLong(t));
    }

    /** The boolean parameter: ZERO when absent, ONE for false, ONE_EXTENDED for true. */
    @Override
    public StateFlag readStruct(ByteValued field) {
        Typed t = get(field);
        if (t == null || !isNumeric(t)) return StateFlag.ZERO;
        return asLong(t) != 0 ? StateFlag.ONE_EXTENDED : StateFlag.ONE;
    }

    @Override
    public ByteArrayValue readValue(ByteValued field) {
        Typed t = get(field);
        if (t == null) return ByteArrayValue.EMPTY;
        byte[] bytes = asBytes(t);
        return new ByteArrayValue(TYPE_BYTES, bytes.clone());
    }

    @Override
    public void writeInt(ByteValued field, int value) {
        put(field, new Typed(TYPE_INT, value));
    }

    @Override
    public void writeLong(ByteValued field, long value) {
        put(field, new Typed(TYPE_LONG, value));
    }

    @Override
    public void writeString(ByteValued field, String value) {
        put(field, new Typed(TYPE_STRING, value == null ? "" : value));
    }

    @Override
    public void writeText(ByteValued field, String value) {
        put(field, new Typed(TYPE_TEXT, value == null ? "" : value));
    }

    @Override
    public void writeBool(ByteValued field, boolean value) {
        put(field, new Typed(TYPE_BOOL, value));
    }

    @Override
    public void writeBytes(ByteValued field, byte[] value) {
        put(field, new Typed(TYPE_BYTES, value == null ? new byte[0] : value.clone()));
    }

    /**
     * Each element is serialized and kept as a 4-byte little-endian length followed by its bytes;
     * the version is kept with the list.
     */
    @Override
    public <T> void writeList(ByteValued field, List<T> list, int versionMapping, Serializer<T> serializer) {
        List<byte[]> elements = new ArrayList<>();
        int total = 0;
        if (list != null) {
            for (T element : list) {
                byte[] b = serializer.serialize(element);
                if (b == null) b = new byte[0];
                elements.add(b);
                total += 4 + b.length;
            }
        }
        ByteBuffer buf = ByteBuffer.allocate(total).order(ByteOrder.LITTLE_ENDIAN);
        for (byte[] b : elements) {
            buf.putInt(b.length);
            buf.put(b);
        }
        Typed t = new Typed(TYPE_LIST, buf.array());
        t.version = versionMapping;
        put(field, t);
    }

    @Override
    public <T> void writeList(ByteValued field, List<T> list, Serializer<T> serializer) {
        writeList(field, list, 0, serializer);
    }

    @Override
    public <T> List<T> readList(ByteValued field, Deserializer<T> deserializer, int elementVersion) {
        Typed t = get(field);
        if (t == null || t.type != TYPE_LIST) {
            return Collections.emptyList();
        }
        byte[] data = (byte[]) t.value;
        ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        List<T> result = new ArrayList<>();
        while (buf.remaining() >= 4) {
            int len = buf.getInt();
            if (len < 0 || len > buf.remaining()) {
                break;
            }
            int end = buf.position() + len;
            T element = deserializer.deserialize(buf, len);
            buf.position(end);
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    @Override
    public <T> List<T> readList(ByteValued field, Deserializer<T> deserializer) {
        return readList(field, deserializer, 0);
    }

    @Override
    public void handleEvent(DefaultStreamType streamType) {
        setStream(streamType);
    }

    /** Keeps the command past the current call (an extra reference). */
    @Override
    public void flush() {
        hold();
    }

    /** Drops the reference taken with {@link #flush()}. */
    @Override
    public void clearBuffer() {
        release();
    }

    @Override
    public void setParticipant(ParticipantIdentifier participant) {
        synchronized (command) {
            command.participant = participant;
        }
    }

    /** The handle of the command, for wrapping it again. */
    @Override
    public long getLastActivity() {
        return command.handle;
    }

    @Override
    public long getSenderId() {
        return readLong(PacketHeaderField.SenderParticipantID).value;
    }

    @Override
    public void hold() {
        synchronized (command) {
            if (command.refs > 0) {
                command.refs++;
            }
        }
    }

    @Override
    public void release() {
        drop();
    }

    @Override
    public void dispose() {
        drop();
    }

    @Override
    public boolean isDisposed() {
        synchronized (command) {
            return command.refs <= 0;
        }
    }

    @Override
    public String toString() {
        return "BCommand[" + command.type + " id=" + command.id + " handle=" + command.handle + "]";
    }

    // ---------------------------------------------------------------- internals

    private void drop() {
        synchronized (command) {
            if (command.refs <= 0) {
                return;
            }
            command.refs--;
            if (command.refs == 0) {
                registry.remove(command.handle);
            }
        }
    }

    private Typed get(ByteValued field) {
        synchronized (command) {
            return command.params.get(field.getValue());
        }
    }

    private void put(ByteValued field, Typed value) {
        synchronized (command) {
            command.params.put(field.getValue(), value);
        }
    }

    private static boolean isNumeric(Typed t) {
        return t.type == TYPE_INT || t.type == TYPE_LONG || t.type == TYPE_BOOL;
    }

    private static long asLong(Typed t) {
        if (t.value instanceof Boolean) return (Boolean) t.value ? 1 : 0;
        return ((Number) t.value).longValue();
    }

    private static String asString(Typed t) {
        if (t.value instanceof byte[]) return new String((byte[]) t.value, StandardCharsets.UTF_8);
        return String.valueOf(t.value);
    }

    private static byte[] asBytes(Typed t) {
        switch (t.type) {
            case TYPE_BYTES:
            case TYPE_LIST:
                return (byte[]) t.value;
            case TYPE_STRING:
                return ((String) t.value).getBytes(StandardCharsets.UTF_8);
            case TYPE_TEXT:
                return ((String) t.value).getBytes(StandardCharsets.UTF_16LE);
            case TYPE_BOOL:
                return new byte[]{(byte) ((Boolean) t.value ? 1 : 0)};
            case TYPE_INT:
                return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(((Number) t.value).intValue()).array();
            default:
                return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(((Number) t.value).longValue()).array();
        }
    }

    private static int encodedLength(Typed t) {
        return asBytes(t).length;
    }

    private static final class Typed {
        final int type;
        final Object value;
        int version;

        Typed(int type, Object value) {
            this.type = type;
            this.value = value;
        }
    }

    private static final class NativeCommand {
        final long handle;
        final CommandType type;
        final byte id;
        final Map<Byte, Typed> params = new LinkedHashMap<>();
        DefaultStreamType defaultStream = DefaultStreamType.UnknownStream;
        ParticipantIdentifier participant;
        int refs = 1;

        NativeCommand(long handle, CommandType type, byte id) {
            this.handle = handle;
            this.type = type == null ? CommandType.CC_Undefined : type;
            this.id = id;
        }
    }
}
