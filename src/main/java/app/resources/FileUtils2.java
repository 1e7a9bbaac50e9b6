/*
 * Static file helpers: CRC32 checksums over a whole file or its first N bytes, filtering path
 * lists down to files that exist, closing streams without throwing, packing files flat into one
 * zip archive, and copying one file to another. The checksum and copy methods let IOException
 * propagate, while zipFiles logs errors and returns false.
 */
package app.resources;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

//=================================================================================================

public class FileUtils2
{
	public static long computeCrc32( String fileName ) throws IOException
	{
		InputStream in = new BufferedInputStream( new FileInputStream( fileName ) );
		CRC32 crc = new CRC32();

		byte[] buffer = new byte[ 16384 ];

		int numOfBytes;
		while ( ( numOfBytes = in.read( buffer ) ) != -1 )
		{
			crc.update( buffer, 0, numOfBytes );
		}

		in.close();
		// CRC32.getValue gives the unsigned 32-bit checksum in a long, in the range 0 to
		// 4294967295.
		return crc.getValue();
	}

	public static long computePartialCrc32( String fileName, final long aNumOfBytesToUse ) throws IOException
	{
		InputStream in = new BufferedInputStream( new FileInputStream( fileName ) );
		CRC32 crc = new CRC32();

		byte[] buffer = new byte[ 16384 ];

		long totalNumOfBytes = 0;
		while ( totalNumOfBytes < aNumOfBytesToUse )
		{
			// Caps the final read at the remaining count: for a limit of 20000, the first read
			// asks for up to 16384, and once fewer than 16384 remain the read is limited to that
			// remainder, so no byte past the limit enters the checksum.
			if ( aNumOfBytesToUse - totalNumOfBytes < buffer.length )
			{
				int numOfBytes = in.read( buffer, 0, ( int )( aNumOfBytesToUse - totalNumOfBytes ) );
				if ( numOfBytes == -1 )
				{
					// A file shorter than the limit just ends the loop and gives the CRC of the
					// whole file; a limit of 0 or less skips the loop and returns 0.
					break;
				}
				totalNumOfBytes += numOfBytes;
				crc.update( buffer, 0, numOfBytes );
			}
			else
			{
				int numOfBytes = in.read( buffer );
				if ( numOfBytes == -1 )
				{
					break;
				}

				totalNumOfBytes += numOfBytes;
				crc.update( buffer, 0, numOfBytes );
			}
		}

		in.close();
		return crc.getValue();
	}

	public static List< File > toExistingFiles( final List< String > aFileNames )
	{
		List< File > fileList = new ArrayList< File >( aFileNames.size() );

		for ( String fileName : aFileNames )
		{
			File file = new File( fileName );

			// Missing names are logged and skipped; the existing ones keep their order.
			if ( !file.exists() )
			{
				Log2.error( "FileHelper", "could not find " + fileName );
				continue;
			}

			fileList.add( file );
		}

		return fileList;
	}

	public static void closeQuietly( final Closeable... aCloseables )
	{
		for ( Closeable closeable : aCloseables )
		{
			try
			{
				// Null entries are skipped and only IOException is caught, so other exceptions
				// from close still propagate.
				if ( closeable != null )
					closeable.close();
			}
			catch ( IOException exc )
			{
				Log2.error( "FileHelper", "close " + exc.getMessage() );
			}
		}
	}

	public static boolean zipFiles( final List< File > aFiles, final File aOutputZipFile )
	{
		// delete old output file if exists
		if ( aOutputZipFile.exists() )
			aOutputZipFile.delete();
		else
			// the parent directory has to exists
			aOutputZipFile.getParentFile().mkdirs();

		try
		{
			OutputStream stream = new FileOutputStream( aOutputZipFile );
			ZipOutputStream zipStream = new ZipOutputStream( new BufferedOutputStream( stream ) );

			final byte data[] = new byte[ 1024 ];

			for ( File file : aFiles )
			{
				if ( file == null )
				{
					Log2.error( "FileHelper", "zip: input file is null" );
					continue;
				}

				FileInputStream fileStream = new FileInputStream( file );
				BufferedInputStream origin = new BufferedInputStream( fileStream, data.length );

				try
				{
					// Entries are named by file name only, so directories are flattened; two
					// inputs with the same name make putNextEntry throw ZipException, an
					// IOException, and zipFiles returns false.
					ZipEntry zipEntry = new ZipEntry( file.getName() );

					zipStream.putNextEntry( zipEntry );
					int count;

					while ( ( count = origin.read( data, 0, data.length ) ) != -1 )
					{
						zipStream.write( data, 0, count );
					}
				}
				finally
				{
					origin.close();
				}
			}

			// Closing the zip stream writes the archive's central directory, so true is returned
			// only after that succeeds.
			zipStream.close();
			return true;
		}
		catch ( FileNotFoundException exc )
		{
			Log2.error( "FileHelper", "zip: FileNotFoundException: " + exc.getMessage() );
		}
		catch ( IOException exc )
		{
			Log2.error( "FileHelper", "zip: IOException: " + exc.getMessage() );
		}

		return false;
	}

	public static void copyFile( final File aSourceFile, final File aDestinationFile ) throws IOException
	{
		InputStream in = new FileInputStream( aSourceFile );
		// FileOutputStream truncates an existing destination; read and write errors propagate as
		// IOException, while errors on close are only logged by closeQuietly.
		OutputStream out = new FileOutputStream( aDestinationFile );

		// Transfer bytes from in to out
		byte[] buffer = new byte[ 16384 ];
		int len;
		while ( ( len = in.read( buffer ) ) > 0 )
		{
			out.write( buffer, 0, len );
		}

		closeQuietly( in, out );
	}


}

//=================================================================================================
