/*
 * Ignores both outcomes; backs SimpleResultCallbackBase.NO_OP_CALLBACK.
 */
package app.resources;

final class NoOpSimpleResultCallback extends SimpleResultCallbackBase
{
	@Override
	protected void onSuccess()
	{
		// NO-OP
	}

	@Override
	protected void onError()
	{
		// NO-OP
	}
}
