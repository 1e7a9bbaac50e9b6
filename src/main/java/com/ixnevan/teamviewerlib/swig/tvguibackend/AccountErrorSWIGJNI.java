/*
 * Empty class with no fields or native methods.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class AccountErrorSWIGJNI {
}
