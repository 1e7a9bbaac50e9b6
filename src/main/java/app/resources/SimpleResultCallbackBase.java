package app.resources;

import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;
import com.ixnevan.commonviewmodel.swig.SimpleResultCallback;

/**
 * Base class for callbacks delivering a simple success or error state.
 */
public abstract class SimpleResultCallbackBase extends SimpleResultCallback
{
	/**
	 * Shared callback for callers that ignore the result.
	 */
	public static final ISimpleResultCallback NO_OP_CALLBACK = new NoOpSimpleResultCallback();

	public SimpleResultCallbackBase()
	{
		this(false);
	}

	/**
	 * If cMemoryOwn is false, the native side owns the object until it calls back, which keeps
	 * Java from freeing it while native still holds it.
	 */
	public SimpleResultCallbackBase(final boolean cMemoryOwn)
	{
		super();
		// By default, we give the ownership to the native side.
		if (!cMemoryOwn)
			swigReleaseOwnership();
	}

	protected abstract void onSuccess();

	protected abstract void onError();

	/**
	 * This is final so that ownership is always reclaimed after the subclass hook runs.
	 */
	@Override
	public final void OnSuccess()
	{
		onSuccess();
		// Take ownership back to the Java side (see constructor).
		swigTakeOwnership();
	}

	@Override
	public final void OnError()
	{
		onError();
		// Take ownership back to the Java side (see constructor).
		swigTakeOwnership();
	}
};
