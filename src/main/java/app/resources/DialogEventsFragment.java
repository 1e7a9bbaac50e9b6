/*
 * Keeps a list of dialog event registrations for a fragment and mirrors them into the
 * DialogListenerHub. Each registration's tag is resolved by reflection to a DialogEventListener
 * field of the concrete fragment class. While the fragment is paused, registrations are taken off
 * the hub and parked in a per-instance bundle, then put back on resume. They are also written to
 * the saved-instance bundle and re-registered in onCreate after recreation. When the view is
 * destroyed, the fragment walks its view tree and drops click listeners, adapters and drawable
 * callbacks.
 */
package app.resources;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class DialogEventsFragment extends BaseFragment
{
	/**
	 * Per instance, so each fragment keeps its own pause/resume state.
	 */
	private Bundle savedArguments = new Bundle();

	/**
	 * Grows only through addDialogEvent, which skips an entry equal to one already held, and
	 * saving never clears it. Each save/restore cycle therefore unregisters and re-registers the
	 * same entries without duplicating them.
	 */
	private ArrayList<TVDialogListenerMetaData> dialogEvents = new ArrayList<TVDialogListenerMetaData>();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		restoreDialogEvents(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		saveDialogEvents(outState);
	}

	@Override
	public void onPause()
	{
		// Registrations are parked in this instance's bundle and removed from the hub until onResume.
		saveDialogEvents(savedArguments);
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		restoreDialogEvents(savedArguments);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// release drawables and listeners of all child views
		View view = getView();
		if (view instanceof ViewGroup)
			releaseViews((ViewGroup)view);
	}

	/**
	 * A null bundle, as on first creation, does nothing, and a bundle without the list only logs a
	 * warning. Each restored entry goes through addDialogEvent so that it is registered with the
	 * hub again.
	 */
	private void restoreDialogEvents(Bundle savedInstanceState)
	{
		if (savedInstanceState != null)
		{
			ArrayList<TVDialogListenerMetaData> restoredEvents = savedInstanceState
					.getParcelableArrayList("dialogEvents");
			if (restoredEvents == null)
			{
				Log2.warning("FragmentUsingDialog", "could not load dialog state from bundle: empty");
			}
			else
			{
				for (TVDialogListenerMetaData dialogEvent : restoredEvents)
					addDialogEvent(dialogEvent);
			}
		}
	}

	/**
	 * Puts the current list under the dialogEvents key and unregisters each entry from the hub.
	 * The list itself is kept, so a later addDialogEvent finds the entries already present and
	 * only re-registers them with the hub.
	 */
	private void saveDialogEvents(Bundle outState)
	{
		if (outState == null)
		{
			Log2.warning("FragmentUsingDialog", "could not save dialog state to bundle: null");
		}
		else
		{
			outState.putParcelableArrayList("dialogEvents", dialogEvents);
			for (TVDialogListenerMetaData dialogEvent : dialogEvents)
				removeDialogEvent(dialogEvent);
		}
	}

	public void addDialogEvent(TVDialogListenerMetaData dialogEvent)
	{
		// Deduplicates by equals: a matching entry keeps its place in the list, but the hub
		// registration below still runs for the given event.
		TVDialogListenerMetaData oldemd = null;
		for (TVDialogListenerMetaData event : this.dialogEvents)
		{
			if (event.equals(dialogEvent))
			{
				oldemd = event;
				break;
			}
		}
		if (oldemd == null)
			this.dialogEvents.add(dialogEvent);

		try
		{
			// getField finds only public fields, declared or inherited, so the tag must name a
			// public DialogEventListener field of the runtime class. Otherwise
			// NoSuchFieldException is logged and nothing is registered.
			Field field = this.getClass().getField(dialogEvent.getTag());
			field.setAccessible(true);
			DialogEventListener value = (DialogEventListener)field.get(this);
			DialogListenerHub.getInstance().addListener(value, dialogEvent);
		}
		catch (IllegalArgumentException e)
		{
			Log2.error("FragmentUsingDialog", "addDialogEvent(): IllegalArgumentException during Reflection");
		}
		catch (IllegalAccessException e)
		{
			Log2.error("FragmentUsingDialog", "addDialogEvent(): IllegalAccessException during Reflection");
		}
		catch (NoSuchFieldException e)
		{
			Log2.error("FragmentUsingDialog", "addDialogEvent(): NoSuchFieldException during Reflection");
		}
	}

	public void removeDialogEvent(TVDialogListenerMetaData dialogEvent)
	{
		try
		{
			// Resolves the listener the same way as addDialogEvent, so a tag that failed to
			// register fails here too and is only logged.
			Field field = this.getClass().getField(dialogEvent.getTag());
			field.setAccessible(true);
			DialogEventListener value = (DialogEventListener)field.get(this);
			DialogListenerHub.getInstance().removeListener(value, dialogEvent);
		}
		catch (IllegalArgumentException e)
		{
			Log2.error("FragmentUsingDialog", "removeDialogEvent(): IllegalArgumentException during Reflection");
		}
		catch (IllegalAccessException e)
		{
			Log2.error("FragmentUsingDialog", "removeDialogEvent(): IllegalAccessException during Reflection");
		}
		catch (NoSuchFieldException e)
		{
			Log2.error("FragmentUsingDialog", "removeDialogEvent(): NoSuchFieldException during Reflection");
		}
	}

	/**
	 * Recurses only into plain ViewGroups; a ListView is matched first, so its adapter is cleared
	 * but its rows are not walked.
	 */
	private static void releaseViews(ViewGroup v)
	{
		for (int i = 0; i < v.getChildCount(); i++)
		{
			View current = v.getChildAt(i);
			current.destroyDrawingCache();

			// Button and EditText are tested before TextView because both are TextView subclasses
			// and would otherwise fall into the TextView branch.
			if (current instanceof ImageButton)
			{
				ImageButton button = (ImageButton)current;
				Drawable d = button.getDrawable();

				if (d != null)
				{
					d.setCallback(null);
				}

				button.setOnClickListener(null);
			}
			else if (current instanceof Button)
			{
				Button button = (Button)current;
				Drawable d = button.getBackground();

				if (d != null)
				{
					d.setCallback(null);
				}

				button.setOnClickListener(null);
			}
			else if (current instanceof EditText)
			{
				EditText v2 = (EditText)current;
				v2.setBackgroundDrawable(null);
				v2.setOnEditorActionListener(null);
				v2.setOnClickListener(null);
			}
			else if (current instanceof TextView)
			{
				TextView v2 = (TextView)current;
				v2.setBackgroundDrawable(null);
				v2.setOnClickListener(null);
			}
			else if (current instanceof ListView)
			{
				ListView list = (ListView)current;
				list.setAdapter(null);
				list.destroyDrawingCache();
				list.setOnItemClickListener(null);
			}
			else if (current instanceof ViewGroup)
			{
				ViewGroup vg = (ViewGroup)current;
				releaseViews(vg);

				Drawable d = vg.getBackground();

				if (d != null)
				{
					d.setCallback(null);
				}
			}
		}
	}
}
