/*
 * Reaches into MemoryFile by reflection for its hidden getFileDescriptor method and mAddress
 * field, both looked up once when the class loads. A failed lookup is logged and leaves that
 * handle null. After that, getFileDescriptor returns null and getSharedMemoryAddress returns 0, so
 * callers must treat those values as unavailable.
 */
package app.resources;

import android.os.Build;
import android.os.MemoryFile;

import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MemoryFileHelper {

    private static final String LOG_TAG = "MemoryFileHelper";

    private static final Method getFileDescriptorMethod;

    private static final Field mAddressField;

    static {
        getFileDescriptorMethod = findDeclaredMethod("getFileDescriptor");

        mAddressField = findAddressField();
    }

    public static FileDescriptor getFileDescriptor(MemoryFile memFile) {
        FileDescriptor fileDescriptor = null;
        try {
            if (getFileDescriptorMethod == null) {
                Log2.error(LOG_TAG, "getFileDescriptor: Error - Nullpointer");
            } else {
                fileDescriptor = (FileDescriptor) getFileDescriptorMethod.invoke(memFile);
            }
        } catch (IllegalAccessException eIlleAcc) {
            Log2.error(LOG_TAG, "getFileDescriptor: Error - IllegalAccess");
        } catch (InvocationTargetException eInvTar) {
            Log2.error(LOG_TAG, "getFileDescriptor: Error - InvocationTarget");
        }

        return fileDescriptor;
    }

    /**
     * The field holds a Long from API 21 onward and an Integer before that, so the SDK check picks
     * the cast; both widen to long. Returns 0 when the field or the file is missing, or when
     * access fails.
     */
    public static long getSharedMemoryAddress(MemoryFile file) {
        if (mAddressField == null || file == null) {
            return 0;
        }

        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Long address = (Long) mAddressField.get(file);
                return address.longValue();
            } else {
                Integer address = (Integer) mAddressField.get(file);
                return address.longValue();
            }
        } catch (IllegalAccessException e) {
            Log2.error(LOG_TAG, "Unable to access shared memory address.");
        }

        return 0;
    }

    private static Method findDeclaredMethod(String methodName) {
        Method declaredMethod = null;

        try {
            // No parameter types are passed, so only a no-argument overload matches.
            declaredMethod = MemoryFile.class.getDeclaredMethod(methodName);
        } catch (NoSuchMethodException e) {
            Log2.error(LOG_TAG, "getMethod(): Error - NoSuchMethod");
        }

        return declaredMethod;
    }

    private static Field findAddressField() {
        Field field = null;

        try {
            field = MemoryFile.class.getDeclaredField("mAddress");
            // The field is private, so access checks are turned off before any get call reads it.
            field.setAccessible(true);
        } catch (NoSuchFieldException e) {
            Log2.error(LOG_TAG, "Unable to find shared memory address.");
        }

        return field;
    }

}
