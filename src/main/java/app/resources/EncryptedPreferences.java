/*
 * Stores strings and byte arrays AES-CBC encrypted in files given by path, one value per file. A
 * lazily created singleton holds a 16-byte key cut from KeyMaterial's private key blob and a
 * cipher built from it; release() drops both, and the next getInstance() builds new ones. Strings
 * go through putByteArray and getByteArray, which do the encryption and file I/O.
 */
package app.resources;

import java.io.File;

public class EncryptedPreferences
{
    public static final EncryptedPreferences getInstance()
    {
        if ( m_Instance == null )
            m_Instance = new EncryptedPreferences();

        return m_Instance;
    }

    /**
     * References obtained before release() still point to the old object, whose cipher is now
     * null, so callers must call getInstance() again.
     */
    public static final void release()
    {
        if ( m_Instance != null )
        {
            m_Instance.m_Cipher = null;
            m_Instance.m_Key = null;
            m_Instance = null;
        }
    }

    private EncryptedPreferences()
    {
        m_Key = new byte[ 16 ];
        System.arraycopy( KeyMaterial.getPrivateKeyBlob(), 11, m_Key, 0, 16 );
        m_Cipher = AesCbcCipher.newCipher( m_Key );
    }

    public final boolean putString( final String aPreferenceFile, final String aStringForStore )
    {
        if ( aPreferenceFile != null && aPreferenceFile.length() > 0 && aStringForStore != null )
        {
            // getBytes here and new String in getString both use the platform default charset, so
            // writer and reader must run with the same one.
            return putByteArray( aPreferenceFile, aStringForStore.getBytes() );
        }
        else
        {
            Log2.error( "EncryptedPreferenceManager", "putString params error" );
        }

        return false;
    }

    public final String getString( final String aPreferenceFile, final String aDefaultValue )
    {
        if ( aPreferenceFile != null && aPreferenceFile.length() > 0 )
        {
            // With an empty array as the default, a failed read, failed decryption or empty
            // content all end at the aDefaultValue return below.
            byte[] stringBytes = getByteArray( aPreferenceFile, new byte[ 0 ] );
            if ( stringBytes != null )
            {
                if ( stringBytes.length > 0 )
                {
                    // trim removes leading and trailing characters up to U+0020, so such
                    // characters in a stored string do not survive a round trip.
                    return new String( stringBytes ).trim();
                }
            }
            else
            {
                Log2.error( "EncryptedPreferenceManager", "getString: decoded data error" );
            }
        }
        else
        {
            Log2.error( "EncryptedPreferenceManager", "getString params error" );
        }

        return aDefaultValue;

    }

    public final boolean putByteArray( final String aPreferenceFile, final byte[] aByteArray )
    {
        if ( aPreferenceFile != null && aPreferenceFile.length() > 0 && aByteArray != null )
        {
            // The whole array is encrypted in one call, so the file receives only ciphertext, and
            // the result of writeRawData becomes the return value.
            byte[] byteArray = m_Cipher.encrypt( aByteArray, 0, aByteArray.length );
            try
            {
                return FileManager.writeRawData( new File( aPreferenceFile ), byteArray );
            }
            catch ( Exception e )
            {
                Log2.error( "EncryptedPreferenceManager", "putByteArray: " + e.getMessage() );
            }
        }
        else
        {
            Log2.error( "EncryptedPreferenceManager", "putByteArray params error" );
        }

        return false;
    }

    public final byte[] getByteArray( final String aPreferenceFile, final byte[] aDefaultValue )
    {
        if ( aPreferenceFile != null && aPreferenceFile.length() > 0 && aDefaultValue != null )
        {
            // A null result from readRawData skips decryption and falls through to returning
            // aDefaultValue.
            byte[] ret = FileManager.readRawData( new File( aPreferenceFile ) );

            if ( ret != null )
            {
                byte[] decipheredData = m_Cipher.decrypt( ret, 0, ret.length );
                if ( decipheredData != null )
                {
                    return decipheredData;
                }
                else
                {
                    Log2.error( "EncryptedPreferenceManager", "getByteArray: decoded data error" );
                }
            }
        }
        else
        {
            Log2.error( "EncryptedPreferenceManager", "getByteArray params error" );
            // Also reached when only aDefaultValue is null; an empty array is returned then, so
            // this path never yields null.
            return aDefaultValue == null ? new byte[ 0 ] : aDefaultValue;
        }

        return aDefaultValue;
    }

    private byte[] m_Key = null;
    private AesCbcCipher m_Cipher = null;
    private static EncryptedPreferences m_Instance = null;
        
}
