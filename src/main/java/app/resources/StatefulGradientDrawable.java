/*
 * GradientDrawable that reports itself as stateful unconditionally, by overriding isStateful to
 * return true.
 */
package app.resources;

import android.graphics.drawable.GradientDrawable;

class StatefulGradientDrawable extends GradientDrawable {

  @Override
  public boolean isStateful() {
    return true;
  }
}
