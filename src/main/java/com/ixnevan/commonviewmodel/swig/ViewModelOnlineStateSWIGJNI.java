/*
 * Declares no members, so it exposes no native entry points.
 */
package com.ixnevan.commonviewmodel.swig;

public class ViewModelOnlineStateSWIGJNI {
}
