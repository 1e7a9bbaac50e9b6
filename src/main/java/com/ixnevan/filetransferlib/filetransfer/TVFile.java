package com.ixnevan.filetransferlib.filetransfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.resources.FileTypeCreator;
import app.resources.SourceCreator;
import app.resources.TVFileCreator;

/**
 * One entry of a file listing, local or on the partner's side.
 * <p>
 * The partner describes files as Windows find-data records (attributes, three file times, the
 * size, then the name in 260 and the short name in 14 UTF-16 characters, all little endian);
 * {@link #getBytes()} writes that record, and the remote listing parser reads it back. Attribute
 * bit 0x10 marks a directory and bit 0x02000000 a drive.
 */
public class TVFile implements Parcelable
{
    public static final Parcelable.Creator<TVFile> CREATOR = new TVFileCreator();

    /** Attribute bits of the find-data record. */
    public static final int ATTRIBUTE_READONLY = 0x1;
    public static final int ATTRIBUTE_HIDDEN = 0x2;
    public static final int ATTRIBUTE_DIRECTORY = 0x10;
    public static final int ATTRIBUTE_NORMAL = 0x80;
    /** Attribute bit that the partner uses for drives (storage roots). */
    public static final int ATTRIBUTE_DRIVE = 0x02000000;

    private static final int NAME_CHARS = 260;
    private static final int ALTERNATE_NAME_CHARS = 14;
    /** 11 header ints, then the two names in UTF-16. */
    private static final int RECORD_SIZE = 11 * 4 + (NAME_CHARS + ALTERNATE_NAME_CHARS) * 2;

    /** 100 ns intervals between 1601-01-01 and 1970-01-01. */
    private static final long FILETIME_EPOCH_OFFSET = 116444736000000000L;

    public enum FileType implements Parcelable
    {
        File,
        Directory,
        Drive;

        public static final Parcelable.Creator<FileType> CREATOR = new FileTypeCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /** The ordinal, as {@link FileTypeCreator} reads it. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }
    }

    public enum Source implements Parcelable
    {
        Local,
        Remote;

        public static final Parcelable.Creator<Source> CREATOR = new SourceCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /** The ordinal, as {@link SourceCreator} reads it. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }
    }

    private String name;
    private final String path;
    private FileType type;
    private Source source;
    private int attributes;
    private long size;
    /** Last write time in milliseconds since 1970, 0 if unknown. */
    private long lastModified;

    /**
     * An entry for a local file or directory; name, size, time and attributes come from the file
     * system.
     */
    public TVFile(File file)
    {
        this.name = file.getName();
        this.path = file.getAbsolutePath();
        final boolean directory = file.isDirectory();
        this.type = directory ? FileType.Directory : FileType.File;
        this.source = Source.Local;
        this.size = directory ? 0L : file.length();
        this.lastModified = file.lastModified();

        int attr = directory ? ATTRIBUTE_DIRECTORY : 0;
        if (file.isHidden()) {
            attr |= ATTRIBUTE_HIDDEN;
        }
        if (file.exists() && !file.canWrite()) {
            attr |= ATTRIBUTE_READONLY;
        }
        this.attributes = (attr == 0) ? ATTRIBUTE_NORMAL : attr;
    }

    /** An entry of what is on disk at the path (a folder is a folder), with the given name. */
    public TVFile(String name, String path)
    {
        this(new File(path));
        this.name = name;
    }

    public TVFile(String name, String path, FileType type)
    {
        this(name, path, type, Source.Local, attributesFor(type));
    }

    public TVFile(String name, String path, FileType type, Source source, int attributes)
    {
        this.name = name;
        this.path = path;
        this.type = type;
        this.source = source;
        this.attributes = attributes;
        this.size = 0L;
        this.lastModified = 0L;
    }

    /**
     * Reads what {@link #writeToParcel} wrote. The class loader is not needed: the enums are read
     * through their own creators.
     */
    public TVFile(Parcel in, ClassLoader loader)
    {
        this.name = in.readString();
        this.path = in.readString();
        this.type = FileType.CREATOR.createFromParcel(in);
        this.source = Source.CREATOR.createFromParcel(in);
        this.attributes = in.readInt();
        this.size = in.readLong();
        this.lastModified = in.readLong();
    }

    private static int attributesFor(FileType type)
    {
        if (type == FileType.Directory) {
            return ATTRIBUTE_DIRECTORY;
        }
        if (type == FileType.Drive) {
            return ATTRIBUTE_DRIVE | ATTRIBUTE_DIRECTORY;
        }
        return ATTRIBUTE_NORMAL;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public FileType getType() {
        return type;
    }

    /** Changing the type keeps the attribute bits in step with it. */
    public void setType(FileType type)
    {
        this.type = type;
        int attr = attributes & ~(ATTRIBUTE_DIRECTORY | ATTRIBUTE_DRIVE | ATTRIBUTE_NORMAL);
        if (type == FileType.Directory) {
            attr |= ATTRIBUTE_DIRECTORY;
        } else if (type == FileType.Drive) {
            attr |= ATTRIBUTE_DRIVE | ATTRIBUTE_DIRECTORY;
        } else if (attr == 0) {
            attr = ATTRIBUTE_NORMAL;
        }
        this.attributes = attr;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public int getAttributes() {
        return attributes;
    }

    public long getSize() {
        return size;
    }

    /** The last write time as a Windows file time (100 ns since 1601), as the partner keeps it. */
    public long getLastModified() {
        return toFileTime(lastModified);
    }

    /** Same value as {@link #getLastModified()}: the write time the partner stores. */
    public long getLastWriteTime() {
        return toFileTime(lastModified);
    }

    /** The attribute bits as a decimal string, as sent with a file conflict. */
    public String getEntityAttributes() {
        return String.valueOf(attributes);
    }

    private static long toFileTime(long millis) {
        return (millis <= 0L) ? 0L : millis * 10000L + FILETIME_EPOCH_OFFSET;
    }

    /**
     * The find-data record of this entry; a listing is these records one after another. Names
     * longer than 259 characters are cut so that the record always ends with a 0 character.
     */
    public byte[] getBytes()
    {
        final ByteBuffer buffer = ByteBuffer.allocate(RECORD_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        final long fileTime = toFileTime(lastModified);

        buffer.putInt(attributes);
        // creation, last access and last write time, each as low and high half
        for (int i = 0; i < 3; i++) {
            buffer.putInt((int) fileTime);
            buffer.putInt((int) (fileTime >>> 32));
        }
        buffer.putInt((int) (size >>> 32));
        buffer.putInt((int) size);
        buffer.putInt(0);
        buffer.putInt(0);

        putChars(buffer, name, NAME_CHARS);
        putChars(buffer, null, ALTERNATE_NAME_CHARS);
        return buffer.array();
    }

    private static void putChars(ByteBuffer buffer, String text, int count)
    {
        final int length = (text == null) ? 0 : Math.min(text.length(), count - 1);
        for (int i = 0; i < count; i++) {
            buffer.putChar(i < length ? text.charAt(i) : (char) 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name);
        dest.writeString(path);
        type.writeToParcel(dest, flags);
        source.writeToParcel(dest, flags);
        dest.writeInt(attributes);
        dest.writeLong(size);
        dest.writeLong(lastModified);
    }

    @Override
    public String toString() {
        return "TVFile(" + name + ", " + path + ", " + type + ", " + source + ")";
    }
}
