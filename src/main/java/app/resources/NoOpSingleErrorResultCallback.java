/*
 * Ignores success and any error code; backs the shared static
 * SingleErrorResultCallbackBase.NO_OP_CALLBACK.
 */
package app.resources;

import com.ixnevan.commonviewmodel.swig.ErrorCode;

final class NoOpSingleErrorResultCallback extends SingleErrorResultCallbackBase
{
	@Override
	protected void onSuccess()
	{
		// NO-OP
	}

	@Override
	protected void onError(final ErrorCode error)
	{
		// NO-OP
	}
}
