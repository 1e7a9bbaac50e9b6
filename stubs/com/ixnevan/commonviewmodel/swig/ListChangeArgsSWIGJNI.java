// Stands in for the native core's JNI class ListChangeArgsSWIGJNI (commonviewmodel), as plain
// Java: it holds the std::vector<size_t> behind each SizeTVector proxy.
package com.ixnevan.commonviewmodel.swig;

import java.util.ArrayList;

public class ListChangeArgsSWIGJNI {

  private static final class Vector {
    final ArrayList<Long> values = new ArrayList<>();
    long capacity;
  }

  private static Vector vector(long cPtr) {
    Vector vector = SwigHandles.lookup(cPtr, Vector.class);
    if (vector == null)
      throw new NullPointerException("SizeTVector has no native object");
    return vector;
  }

  public static long new_SizeTVector__SWIG_0() {
    return SwigHandles.register(new Vector());
  }

  /**
   * A vector of n zero elements.
   */
  public static long new_SizeTVector__SWIG_1(long n) {
    if (n < 0 || n > Integer.MAX_VALUE)
      throw new IllegalArgumentException("vector size out of range: " + n);
    Vector vector = new Vector();
    for (long i = 0; i < n; i++)
      vector.values.add(0L);
    vector.capacity = n;
    return SwigHandles.register(vector);
  }

  public static void delete_SizeTVector(long cPtr) {
    SwigHandles.release(cPtr);
  }

  public static long SizeTVector_size(long cPtr, SizeTVector self) {
    return vector(cPtr).values.size();
  }

  public static long SizeTVector_capacity(long cPtr, SizeTVector self) {
    Vector vector = vector(cPtr);
    return Math.max(vector.capacity, vector.values.size());
  }

  public static void SizeTVector_reserve(long cPtr, SizeTVector self, long n) {
    Vector vector = vector(cPtr);
    if (n > vector.capacity)
      vector.capacity = n;
  }

  public static boolean SizeTVector_isEmpty(long cPtr, SizeTVector self) {
    return vector(cPtr).values.isEmpty();
  }

  public static void SizeTVector_clear(long cPtr, SizeTVector self) {
    vector(cPtr).values.clear();
  }

  public static void SizeTVector_add(long cPtr, SizeTVector self, long x) {
    vector(cPtr).values.add(x);
  }

  public static long SizeTVector_get(long cPtr, SizeTVector self, int i) {
    Vector vector = vector(cPtr);
    if (i < 0 || i >= vector.values.size())
      throw new IndexOutOfBoundsException("vector index out of range");
    return vector.values.get(i);
  }

  public static void SizeTVector_set(long cPtr, SizeTVector self, int i, long val) {
    Vector vector = vector(cPtr);
    if (i < 0 || i >= vector.values.size())
      throw new IndexOutOfBoundsException("vector index out of range");
    vector.values.set(i, val);
  }
}
