package app.resources;

import android.content.Context;

import java.io.File;
import java.security.SecureRandom;

/**
 * The installation's private key material, from which EncryptedPreferences takes its key. The blob
 * is made of random bytes once per installation and kept in the app's private no-backup directory,
 * so that a restored backup on another device does not carry the key along.
 */
public final class KeyMaterial
{
	private static final String TAG = "KeyMaterial";
	private static final String FILE_NAME = "key_material";
	private static final int BLOB_SIZE = 64;

	private static byte[] blob = null;

	private KeyMaterial()
	{
	}

	/**
	 * Returns a copy of the blob (BLOB_SIZE bytes). Without a context, or when the file cannot be
	 * written, the blob lives only for this process.
	 */
	public static synchronized byte[] getPrivateKeyBlob()
	{
		if (blob == null)
		{
			File file = getFile();
			byte[] stored = (file != null && file.isFile()) ? readFile(file) : null;
			if (stored != null && stored.length == BLOB_SIZE)
			{
				blob = stored;
			}
			else
			{
				blob = new byte[BLOB_SIZE];
				new SecureRandom().nextBytes(blob);
				if (file == null || !writeFile(file, blob))
					Log2.warning(TAG, "key material is kept for this process only");
			}
		}
		return blob.clone();
	}

	private static File getFile()
	{
		Context context = ContextUtils.getContext();
		if (context == null)
			return null;
		File dir = context.getNoBackupFilesDir();
		return (dir != null) ? new File(dir, FILE_NAME) : null;
	}

	private static byte[] readFile(File file)
	{
		java.io.FileInputStream in = null;
		try
		{
			in = new java.io.FileInputStream(file);
			byte[] data = new byte[(int)file.length()];
			int read = 0;
			while (read < data.length)
			{
				int n = in.read(data, read, data.length - read);
				if (n < 0)
					return null;
				read += n;
			}
			return data;
		}
		catch (java.io.IOException e)
		{
			Log2.error(TAG, "could not read key material: " + e.getMessage());
			return null;
		}
		finally
		{
			FileUtils2.closeQuietly(in);
		}
	}

	private static boolean writeFile(File file, byte[] data)
	{
		java.io.FileOutputStream out = null;
		try
		{
			File dir = file.getParentFile();
			if (dir != null && !dir.isDirectory() && !dir.mkdirs())
				return false;
			out = new java.io.FileOutputStream(file);
			out.write(data);
			return true;
		}
		catch (java.io.IOException e)
		{
			Log2.error(TAG, "could not write key material: " + e.getMessage());
			return false;
		}
		finally
		{
			FileUtils2.closeQuietly(out);
		}
	}
}
