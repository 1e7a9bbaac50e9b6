/*
 * Reads an optional properties file from the app's external files directory, copies six values
 * into machine-scope Settings and the logger's verbose flag, then logs most of them when set. The
 * private constructor does all reading and parsing, so load() can only apply and log values fixed
 * at construction. When storage is unreadable or the file is missing or unreadable, the Properties
 * object stays empty, every string becomes empty and both flags false, and those defaults are
 * still written into Settings.
 */
package app.resources;

import android.content.Context;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

//=================================================================================================

/**
 * Loads and applies the settings from the custom settings file if present.
 */
public final class CustomSettingsLoader
{
    public static void load( final Context context )
    {
        // Construction must come first: it reads the file and fills the final fields that
        // applySettings and logSettings both rely on.
        CustomSettingsLoader loader = new CustomSettingsLoader( context );
        loader.applySettings();
        loader.logSettings();
    }

    //=============================================================================================

    private CustomSettingsLoader( Context context )
    {
        Properties properties = loadProperties( context );

        // parseBoolean yields true only for "true" in any letter case, so a missing key, an empty
        // value or a word like "yes" all read as false; trim lets a value with surrounding spaces
        // still match.
        m_TestMasterKeys = Boolean.parseBoolean( properties.getProperty( "usetestmaster", "" ).trim() );
        m_TestMasterUrl = properties.getProperty( "testmasterurl", "" ).trim();
        m_CustomRouter = properties.getProperty( "customrouter", "" ).trim();
        m_CustomWebApi = properties.getProperty( "customwebapi", "" ).trim();
        m_ClientStatisticsDebug = properties.getProperty( "clientstatisticsdebug", "" ).trim();
        m_VerboseLogging = Boolean.parseBoolean( properties.getProperty( "useverboselogging", "" ).trim() );
    }

    //=============================================================================================

    private void applySettings()
    {
        Settings.set( SettingScope.MACHINE, ConfigSetting.P_USE_TESTMASTER_KEYS, m_TestMasterKeys );
        // The custom-server flag is derived rather than read: any non-empty test master URL turns
        // it on, and an empty one switches it off.
        Settings.set( SettingScope.MACHINE, ConfigSetting.P_USES_CUSTOM_SERVER, !m_TestMasterUrl.isEmpty() );
        Settings.set( SettingScope.MACHINE, ConfigSetting.P_CUSTOM_SERVER, m_TestMasterUrl );
        Settings.set( SettingScope.MACHINE, ClientSetting.P_CUSTOM_ROUTER, m_CustomRouter );
        Settings.set( SettingScope.MACHINE, ClientSetting.P_CUSTOM_WEBAPI, m_CustomWebApi );
        Settings.set( SettingScope.MACHINE, ClientSetting.P_CLIENT_STATISTICS_DEBUG, m_ClientStatisticsDebug );
        Log2.setVerboseLogging( m_VerboseLogging );
    }

    //=============================================================================================

    private void logSettings()
    {
        if ( m_TestMasterKeys )
        {
            Log2.info( "ServiceManager", "Using test master key" );
        }
            
        if ( !m_TestMasterUrl.isEmpty() )
        {
            Log2.info( "ServiceManager", "Using master " + m_TestMasterUrl );
        }

        if ( !m_CustomRouter.isEmpty() )
        {
            Log2.info( "ServiceManager", "Using router " + m_CustomRouter );
        }

        if ( !m_ClientStatisticsDebug.isEmpty() )
        {
            Log2.info( "ServiceManager", "Using statistics " + m_ClientStatisticsDebug );
        }

        if ( m_VerboseLogging )
        {
            Log2.info( "ServiceManager", "Using verbose logging" );
        }
    }

    //=============================================================================================

    private static Properties loadProperties( Context context )
    {
        Properties properties = new Properties();

        // When external storage cannot be read, the file is never touched and an empty Properties
        // comes back.
        if ( !StorageHelper.isStorageReadable() )
        {
            Log2.debug( "ServiceManager", "startup" );
        }
        else
        {
            File file = getCustomSettingsFile( context );

            if ( !isReadableFile( file ) )
            {
                Log2.debug( "ServiceManager", "starting up" );
            }
            else
            {
                // try-with-resources closes both streams even when load throws; an IOException is
                // only logged, and the method still returns the Properties with whatever load had
                // stored before failing.
                try ( BufferedInputStream bis = new BufferedInputStream( new FileInputStream( file ) ) )
                {
                    properties.load( bis );
                }
                catch( FileNotFoundException e )
                {
                    Log2.debug( "ServiceManager", "created" );
                }
                catch( IOException e )
                {
                    Log2.debug( "ServiceManager", "started" );
                }

                Log2.debug( "ServiceManager", "verified" );
            }
        }

        return properties;
    }

    //=============================================================================================

    private static File getCustomSettingsFile( Context context )
    {
        // getExternalFilesDir(null) is the app's own top-level directory on external storage, so
        // the file sits directly in it as customsettings.cfg.
        return new File( context.getExternalFilesDir( null ), "customsettings.cfg" );
    }

    //=============================================================================================

    private static boolean isReadableFile( File file )
    {
        // isFile rejects a directory of the same name and canRead rejects a file without read
        // permission, so loadProperties only opens a path it can read.
        return file.exists() && file.isFile() && file.canRead();
    }   

    //=============================================================================================

    private final boolean m_TestMasterKeys;
    /**
     * Every field is final and set once in the constructor; the strings are never null, only empty
     * when the key is absent.
     */
    private final String m_TestMasterUrl;
    private final String m_CustomRouter;
    private final String m_CustomWebApi;
    private final String m_ClientStatisticsDebug;
    private final boolean m_VerboseLogging;
}
//=================================================================================================
