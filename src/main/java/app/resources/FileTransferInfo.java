package app.resources;

/**
 * Mutable holder for the metadata of one file transfer: its name, type, total size, bytes done,
 * priority, the start and end offsets of a range, a checksum, a data buffer and a resumable flag.
 * All fields start at Java defaults, so null, zero or false, until a setter runs.
 */
public class FileTransferInfo
{
    private String name;
    private int fileType;
    private long totalBytes;
    private long bytesDone;
    private int priority;
    private long startOffset;
    private long endOffset;
    private long checksum;
    /**
     * setData stores the array reference itself, so later changes by the caller show through here.
     */
    private byte[] data;
    private boolean resumable;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setFileType(int fileType)
    {
        this.fileType = fileType;
    }

    public void setTotalBytes(long totalBytes)
    {
        this.totalBytes = totalBytes;
    }

    public long getBytesDone()
    {
        return bytesDone;
    }

    public void setBytesDone(long bytesDone)
    {
        this.bytesDone = bytesDone;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    /**
     * These two offsets bound a range within the file; this class does not check that start is at
     * or below end.
     */
    public long getStartOffset()
    {
        return startOffset;
    }

    public void setStartOffset(long startOffset)
    {
        this.startOffset = startOffset;
    }

    public long getEndOffset()
    {
        return endOffset;
    }

    public void setEndOffset(long endOffset)
    {
        this.endOffset = endOffset;
    }

    public void setData(byte[] data)
    {
        this.data = data;
    }

    public void setResumable(boolean resumable)
    {
        this.resumable = resumable;
    }

    public long getChecksum()
    {
        return checksum;
    }

    public void setChecksum(long checksum)
    {
        this.checksum = checksum;
    }
}
