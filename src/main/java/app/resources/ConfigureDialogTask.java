package app.resources;

import android.support.v4.app.FragmentActivity;
import android.content.Context;

/**
 * Builds and shows a dialog from the addon request's settings.
 */
public final class ConfigureDialogTask implements Runnable
{
  final Addon request;
  final Context context;

  public ConfigureDialogTask(Addon a_request, Context a_context)
  {
    request = a_request;
    context = a_context;
  }

  @Override
  public void run()
  {
    DialogController dialogController = DialogUtilsHolder.getInstance().getDialog();
    dialogController.setCancelable(request.isPersistent());
    dialogController.setTitleRes(request.getCaptionResId());
    // The message and the closable flag are set together.
    dialogController.setMessage(request.getMessage(context), request.isClosable());

    // Each button is set only when the request declares it.
    if (request.hasPositiveButton())
    {
      dialogController.setPositiveRes(request.getPositiveButtonResId());
    }
    if (request.hasNegativeButton())
    {
      dialogController.setNegativeRes(request.getNegativeButtonResId());
    }
    request.show(dialogController.getDialogId());
    // The context must be a HostActivity2, or this cast throws.
    dialogController.show((FragmentActivity) context);
  }
}
