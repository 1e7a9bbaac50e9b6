/*
 * Wraps a native vector of size values. Every operation forwards swigCPtr and this to natives
 * declared on ListChangeArgsSWIGJNI. Both no-pointer constructors set the ownership flag, so
 * delete, explicitly or from finalize, frees the native vector once and then zeroes the pointer.
 */
package com.ixnevan.commonviewmodel.swig;

public class SizeTVector {

	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	public SizeTVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * A null wrapper yields 0, so native calls receive a null pointer instead of a
	 * NullPointerException.
	 */
	public static long getCPtr(SizeTVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				ListChangeArgsSWIGJNI.delete_SizeTVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public SizeTVector() {
		this(ListChangeArgsSWIGJNI.new_SizeTVector__SWIG_0(), true);
	}

	/**
	 * Passes n straight to the native constructor and marks the result as owned.
	 */
	public SizeTVector(long n) {
		this(ListChangeArgsSWIGJNI.new_SizeTVector__SWIG_1(n), true);
	}

	public long size() {
		return ListChangeArgsSWIGJNI.SizeTVector_size(swigCPtr, this);
	}

	public long capacity() {
		return ListChangeArgsSWIGJNI.SizeTVector_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		ListChangeArgsSWIGJNI.SizeTVector_reserve(swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return ListChangeArgsSWIGJNI.SizeTVector_isEmpty(swigCPtr, this);
	}

	public void clear() {
		ListChangeArgsSWIGJNI.SizeTVector_clear(swigCPtr, this);
	}

	public void add(long x) {
		ListChangeArgsSWIGJNI.SizeTVector_add(swigCPtr, this, x);
	}

	/**
	 * The index is an int, while size and capacity return long.
	 */
	public long get(int i) {
		return ListChangeArgsSWIGJNI.SizeTVector_get(swigCPtr, this, i);
	}

	public void set(int i, long val) {
		ListChangeArgsSWIGJNI.SizeTVector_set(swigCPtr, this, i, val);
	}

}
