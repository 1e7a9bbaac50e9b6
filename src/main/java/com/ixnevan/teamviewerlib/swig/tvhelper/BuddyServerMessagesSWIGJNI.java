/*
 * Empty public class that declares no fields, constructors or methods.
 */
package com.ixnevan.teamviewerlib.swig.tvhelper;

public class BuddyServerMessagesSWIGJNI {
}
