/*
 * Reads the raw integer behind a java.io.FileDescriptor through reflection on its private
 * descriptor field. The field is looked up once, when the class loads, and reused by every getFd
 * call; -1 means the number could not be read.
 */
package app.resources;

import java.io.FileDescriptor;
import java.lang.reflect.Field;

public class FileDescriptorHelper {

  private static final Field descriptorField = findDescriptorField();

  public static int getFd(FileDescriptor fileDescriptor) {
    // -1 stays the result if the field was not found, the argument is null, the field holds null
    // or access fails.
    int fd = -1;

    if (descriptorField != null && fileDescriptor != null) {
      try {
        Integer tempFd = (Integer) descriptorField.get(fileDescriptor);
        if (tempFd != null) {
          fd = tempFd.intValue();
        } else {
          Log2.error("FileDescriptorHelper", "Unable to access descriptor field (null).");
        }
      } catch (IllegalAccessException e) {
        Log2.error("FileDescriptorHelper", "Unable to access descriptor field: " + e.getMessage());
      }
    }

    return fd;
  }

  private static Field findDescriptorField() {
    Field field = null;

    try {
      field = FileDescriptor.class.getDeclaredField("descriptor");
      // Needed because the field is private; without it Field.get throws IllegalAccessException.
      field.setAccessible(true);
    } catch (NoSuchFieldException e) {
      Log2.error("FileDescriptorHelper", "Unable to find descriptor field.");
    }

    return field;
  }

}
