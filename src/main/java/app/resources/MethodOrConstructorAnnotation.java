package app.resources;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for methods and constructors, kept in class files only.
 */
@Target(value = { ElementType.METHOD, ElementType.CONSTRUCTOR })
@Retention(value = RetentionPolicy.CLASS)
public @interface MethodOrConstructorAnnotation {

}
