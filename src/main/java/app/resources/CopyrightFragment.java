package app.resources;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class CopyrightFragment extends BaseFragment
{
	public static BaseFragment newInstance(int copyrightInfoRawResId)
	{
		Bundle bundle = new Bundle(1);
		bundle.putInt("copyright_info", copyrightInfoRawResId);
		BaseFragment baseFragment = new CopyrightFragment();
		baseFragment.setArguments(bundle);
		return baseFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	              Bundle savedInstanceState)
	{
		View view = inflater.inflate(LayoutResources.fragment_copyright,
				container, false);
		TextView copyright = (TextView) view
				.findViewById(IdResources.copyright_textview);
		int copyrightResId = getArguments().getInt("copyright_info");
		String str;
		InputStream is = null;
		try
		{
			is = getResources().openRawResource(copyrightResId);

			// The buffer is sized from available() and filled by a single read. The bytes are
			// decoded with the platform default charset.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			str = new String(buffer);
		} catch (Exception e)
		{
			// Any failure, including a bad resource id, is logged and rethrown as
			// IllegalStateException, so the view is never returned without its text.
			Log2.error("CopyrightFragment", "Error in reading copyright: " + e.getMessage());
			throw new IllegalStateException("Missing copyright resource.");
		} finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				} catch (IOException ignored)
				{
				}
			}
		}
		copyright.setText(str);
		return view;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Every menu item, including Up, returns to the previous back-stack entry.
		getFragmentManager().popBackStack();
		return true;
	}
}
