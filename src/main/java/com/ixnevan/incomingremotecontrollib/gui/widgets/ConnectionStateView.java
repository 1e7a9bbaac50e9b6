/*
 * Status line with a colored icon: state 2 shows yellow, 3 shows red, and any other value shows
 * green. A call with hold=true paints the new state, then holds for 3500 ms; during the hold,
 * later calls only store their state and hint. refreshDisplay and setHolding are static hooks for
 * outside code to repaint from the stored values and clear the hold. Detaching cancels the timer
 * and drops the hold.
 */
package com.ixnevan.incomingremotecontrollib.gui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import app.resources.ConnectionStateViewRefresher;
import app.resources.DimenRes;
import app.resources.DrawableIds;
import app.resources.ResettableTimer;

public class ConnectionStateView extends TextView
{
	private String text;
	private int state;
	private boolean holding;
	private final ResettableTimer hideTimer = new ResettableTimer(new ConnectionStateViewRefresher(this));

	public ConnectionStateView(final Context context)
	{
		super(context);
		initView();
	}

	public ConnectionStateView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		initView();
	}

	private void initView()
	{
		final Resources r = getResources();
		setCompoundDrawablesWithIntrinsicBounds(r.getDrawable(DrawableIds.ic_statusicon_green), null, null, null);
		setCompoundDrawablePadding(r.getDimensionPixelSize(DimenRes.connectionstate_compound_padding));
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		hideTimer.cancel();
		// Cleared so that the first setState after reattaching paints immediately.
		holding = false;
	}

	public void setState(final int state, final String hint)
	{
		setStateAndHold(state, hint, false);
	}

	public void setStateAndHold(final int state, final String hint, final boolean hold)
	{
		this.state = state;
		this.text = hint;
		// Example: setStateAndHold(3, hint, true) shows red. A following setState(1, other) while
		// held only stores its values until the display is refreshed.
		if(!holding)
		{
			updateDisplay();
		}

		if(hold)
		{
			holding = true;
			hideTimer.schedule(3500L);
		}
	}

	public static void refreshDisplay(final ConnectionStateView view)
	{
		view.updateDisplay();
	}

	public static boolean setHolding(final ConnectionStateView connectionStateView, final boolean hold)
	{
		// Returns the value just assigned.
		return connectionStateView.holding = hold;
	}

	private void updateDisplay()
	{
		setText(text);

		Drawable icon;
		switch(state)
		{
			case 2:
				icon = getResources().getDrawable(DrawableIds.ic_statusicon_yellow);
				break;

			case 3:
				icon = getResources().getDrawable(DrawableIds.ic_statusicon_red);
				break;

			default:
				icon = getResources().getDrawable(DrawableIds.ic_statusicon_green);
				break;
		}

		setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
		invalidate();
	}
}
