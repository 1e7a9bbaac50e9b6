package app.resources;

import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

import java.util.List;

/**
 * Read and write access to the parameters of a command.
 * The native implementation is created by {@link BCommandFactory}.
 */
public interface RemoteSessionApi {

  int getSize();

  long getPosition();

  /**
   * @return The command family of this command.
   */
  CommandType getCommandType();

  boolean isConnected();

  byte readByte();

  StringValue readString(ByteValued field);

  LongValue readLong(ByteValued field);

  IntValue readInt(ByteValued field);

  StateFlag readStruct(ByteValued field);

  ByteArrayValue readValue(ByteValued field);

  StringValue readText(ByteValued field);

  void writeInt(ByteValued field, int value);

  void writeLong(ByteValued field, long value);

  void writeString(ByteValued field, String value);

  /**
   * Set a list of elements.
   *
   * @param <T>
   *     Element type.
   * @param field
   *     Field to set.
   * @param list
   *     Values to set.
   * @param versionMapping
   *     Version to use.
   * @param serializer
   *     Serializer to write elements with.
   */
  <T> void writeList(ByteValued field, List<T> list, int versionMapping, Serializer<T> serializer);

  <T> void writeList(ByteValued field, List<T> list, Serializer<T> serializer);

  void writeBool(ByteValued field, boolean value);

  void writeBytes(ByteValued field, byte[] value);

  void writeText(ByteValued field, String value);

  /**
   * Read a list of elements.
   *
   * @param <T>
   *     List element type.
   * @param field
   *     Field to read.
   * @param deserializer
   *     Deserializer to read the elements with.
   * @param elementVersion
   *     Version of the elements.
   * @return The read list
   */
  <T> List<T> readList(ByteValued field, Deserializer<T> deserializer, int elementVersion);

  <T> List<T> readList(ByteValued field, Deserializer<T> deserializer);

  void handleEvent(DefaultStreamType streamType);

  void flush();

  void clearBuffer();

  void setPriority(int priority);

  void setParticipant(ParticipantIdentifier participant);

  long getLastActivity();

  /**
   * @return The participant id of the command's sender, or 0 or less when it carries none.
   */
  long getSenderId();

  /**
   * Takes an extra reference, so the command outlives the dispatch that handed it over (its
   * {@link #dispose()} then only drops the dispatcher's reference).
   */
  void hold();

  /**
   * Drops a reference taken with {@link #hold()}; the last reference frees the command.
   */
  void release();

  /**
   * Drops the owner's reference; the command is freed once no {@link #hold()} is left.
   */
  void dispose();

  /**
   * @return Whether the command was freed, after which it must not be used.
   */
  boolean isDisposed();
}
