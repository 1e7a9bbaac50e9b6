/*
 * Sorts TVFile entries for display. compare casts its raw Object arguments and passes them to
 * compareFiles, which ranks entries by FileType and then falls back to comparing names. The
 * constructor is private, so the shared INSTANCE is the only object of this class.
 */
package app.resources;

import android.annotation.SuppressLint;

import com.ixnevan.filetransferlib.filetransfer.TVFile;

import java.util.Comparator;

class FileListOrderComparator
    implements Comparator
{
    static final FileListOrderComparator INSTANCE = new FileListOrderComparator();

    @Override
    @SuppressLint("DefaultLocale")
    public int compare(Object o1, Object o2)
    {
        // The raw Comparator accepts any Object, so an argument that is not a TVFile throws
        // ClassCastException here.
        TVFile tvFile1 = (TVFile)o1;
        TVFile tvFile2 = (TVFile)o2;
        return compareFiles(tvFile1, tvFile2);
    }

    private FileListOrderComparator()
    {
    }

    // Drives first, then directories, then files; within a group by name, ignoring case.
    @SuppressLint("DefaultLocale")
    public int compareFiles(TVFile file1, TVFile file2)
    {
        // Starting at -1 lets two cases keep this value with no branch of their own: Drive against
        // non-Drive, and Directory against File.
        int result = -1;
        if (file1 == file2)
        {
            result = 0;
        }
        else if (file1.getType() != TVFile.FileType.Drive || file2.getType() == TVFile.FileType.Drive)
        {
            if (file1.getType() != TVFile.FileType.Drive && file2.getType() == TVFile.FileType.Drive)
            {
                result = 1;
            }
            else if (file1.getType() != TVFile.FileType.Directory || file2.getType() != TVFile.FileType.File)
            {
                if (file1.getType() != TVFile.FileType.File || file2.getType() != TVFile.FileType.Directory)
                {
                    // Reached when the types are equal or when neither rule above ranks the pair.
                    // For example, "abc" against "ABD" compares "ABC" with "ABD" and gives a
                    // negative result. Names must be non-null.
                    result = file1.getName().toUpperCase().compareTo(file2.getName().toUpperCase());
                }
                else
                {
                    result = 1;
                }
            }
        }
        return result;
    }
}
