package app.resources;

import android.annotation.TargetApi;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * Preference that runs an optional action on click.
 */
public class ActionPreference extends Preference
{
  private Runnable clickAction;

  @TargetApi(21)
  public ActionPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public ActionPreference(final Context context, final AttributeSet attrs, final int defStyle)
  {
    super(context, attrs, defStyle);
  }

  public ActionPreference(final Context context, final AttributeSet attrs)
  {
    super(context, attrs);
  }

  public ActionPreference(final Context context)
  {
    super(context);
  }

  public void setClickAction(Runnable a_clickAction)
  {
    clickAction = a_clickAction;
  }

  @Override
  protected void onClick()
  {
    if(clickAction != null)
    {
      // The action runs later on the main executor, not inside onClick itself.
      TaskExecutor.MAIN.submit(clickAction);
    }
  }
}
