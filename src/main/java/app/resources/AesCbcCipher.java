package app.resources;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CBC mode with PKCS#5 padding under one 128-bit key. Each encryption takes a fresh random
 * IV and puts it in front of the cipher text; decryption reads it back from there. Both return null
 * on failure (bad key, too short or corrupt data).
 */
public final class AesCbcCipher
{
	private static final String TAG = "AesCbcCipher";
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int BLOCK_SIZE = 16;

	private final SecretKeySpec key;
	private final SecureRandom random = new SecureRandom();

	private AesCbcCipher(byte[] key)
	{
		this.key = new SecretKeySpec(key.clone(), "AES");
	}

	/**
	 * A cipher under the given key (16 bytes); null for a missing key or one of another length.
	 */
	public static AesCbcCipher newCipher(byte[] key)
	{
		if (key == null || key.length != BLOCK_SIZE)
		{
			Log2.error(TAG, "newCipher: key must have " + BLOCK_SIZE + " bytes");
			return null;
		}
		return new AesCbcCipher(key);
	}

	/**
	 * Returns IV followed by the cipher text of data[offset .. offset+length).
	 */
	public byte[] encrypt(byte[] data, int offset, int length)
	{
		if (data == null || offset < 0 || length < 0 || offset + length > data.length)
			return null;
		try
		{
			byte[] iv = new byte[BLOCK_SIZE];
			random.nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
			byte[] body = cipher.doFinal(data, offset, length);
			byte[] result = new byte[BLOCK_SIZE + body.length];
			System.arraycopy(iv, 0, result, 0, BLOCK_SIZE);
			System.arraycopy(body, 0, result, BLOCK_SIZE, body.length);
			return result;
		}
		catch (GeneralSecurityException e)
		{
			Log2.error(TAG, "encrypt: " + e.getMessage());
			return null;
		}
	}

	/**
	 * Takes IV followed by cipher text, as encrypt gives it, and returns the plain text.
	 */
	public byte[] decrypt(byte[] data, int offset, int length)
	{
		if (data == null || offset < 0 || length < 0 || offset + length > data.length)
			return null;
		// At least the IV and one block.
		if (length < 2 * BLOCK_SIZE || length % BLOCK_SIZE != 0)
		{
			Log2.error(TAG, "decrypt: data has an invalid length");
			return null;
		}
		try
		{
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, offset, BLOCK_SIZE));
			return cipher.doFinal(data, offset + BLOCK_SIZE, length - BLOCK_SIZE);
		}
		catch (GeneralSecurityException e)
		{
			Log2.error(TAG, "decrypt: " + e.getMessage());
			return null;
		}
	}
}
