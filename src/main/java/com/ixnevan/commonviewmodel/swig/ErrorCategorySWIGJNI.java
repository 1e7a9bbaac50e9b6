package com.ixnevan.commonviewmodel.swig;

/**
 * Holds no native methods for this enum.
 */
public class ErrorCategorySWIGJNI {
}
