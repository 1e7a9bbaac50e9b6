package com.ixnevan.teamviewerlib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for fields that native code reads or writes, kept in class files only. The
 * twin for methods and constructors is MethodOrConstructorAnnotation.
 */
@Target(value = { ElementType.FIELD })
@Retention(value = RetentionPolicy.CLASS)
public @interface NativeFieldAccess {

}
