package com.ixnevan.commonresourcelib.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of page dots, one child view a page, as the layout gives them; the dot of the current page
 * is selected.
 */
public class TVPageIndicator extends LinearLayout
{
	private int pageIndex = 0;

	public TVPageIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		setPageIndex(pageIndex);
	}

	public void setPageIndex(int index)
	{
		pageIndex = index;
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).setSelected(i == index);
	}
}
