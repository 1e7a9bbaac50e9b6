package app.resources;

import android.view.View;
import android.view.animation.Animation;

/**
 * Resets the FAB animation state and sets the final visibility when an animation ends.
 */
class AnimationEndListener extends AnimationListenerAdapter
{
  final FabImpl owner;
  final boolean hideOnEnd;
  final SessionLifecycle endCallback;

  AnimationEndListener(FabImpl a_owner, boolean shouldHide, SessionLifecycle a_endCallback)
  {
    owner = a_owner;
    hideOnEnd = shouldHide;
    endCallback = a_endCallback;
  }

  @Override
  public void onAnimationEnd(Animation a_animation)
  {
    // Marks that no animation is running before the view changes.
    owner.animState = 0;
    // hideOnEnd true gives GONE, otherwise INVISIBLE, and the flag is passed through as well.
    owner.view.internalSetVisibility(hideOnEnd ? View.GONE : View.INVISIBLE, hideOnEnd);

    if(endCallback != null)
    {
      endCallback.stop();
    }
  }
}
