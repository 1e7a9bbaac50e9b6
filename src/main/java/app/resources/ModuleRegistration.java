/*
 * Runtime-retained annotation naming a ViewBehavior subclass, so the class can be read through
 * reflection.
 */
package app.resources;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Registration class for Modules.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleRegistration
{
	Class<? extends ViewBehavior> moduleClass();
}
