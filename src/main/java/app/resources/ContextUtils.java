/*
 * Static shortcuts that forward string, resource, system-service and activity-start calls to the
 * context held by AppContextHolder. init stores the application context of the context it is
 * given, not the given context itself. Every other method reads the held context on each call, so
 * they all rely on init having run.
 */
package app.resources;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

/**
 * Access to the global application context.
 */
public class ContextUtils 
{
	static public void init( Context context )
	{
		AppContextHolder.setContext( context.getApplicationContext() );
	}
	
	static public Context getContext()
	{
		return AppContextHolder.getContext();
	}
	
	static public Resources getResources2()
	{
		return AppContextHolder.getContext().getResources();
	}
	
	static public String getString2( int iResourceID )
	{
		return AppContextHolder.getContext().getString(iResourceID);
	}
	
	static public String getFormattedString( int iResourceID, Object... formatArgs )
	{
		return AppContextHolder.getContext().getString(iResourceID, formatArgs);
	}
	
	static public Object getSystemService2( String strServiceName ) 
	{
		return AppContextHolder.getContext().getSystemService(strServiceName);
	}
	
	static public void startActivity( Intent intent )
	{
		AppContextHolder.getContext().startActivity(intent);
	}
	
}
