package app.resources;

import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.SingleErrorResultCallback;

/**
 * Base class for callbacks delivering a simple success or a single error state.
 */
public abstract class SingleErrorResultCallbackBase extends SingleErrorResultCallback
{
	/**
	 * Shared callback for callers that ignore the result.
	 */
	public static final ISingleErrorResultCallback NO_OP_CALLBACK = new NoOpSingleErrorResultCallback();

	public SingleErrorResultCallbackBase()
	{
		this(false);
	}

	/**
	 * If cMemoryOwn is false, the native side owns the object until one of the callbacks runs.
	 */
	public SingleErrorResultCallbackBase(final boolean cMemoryOwn)
	{
		super();
		// By default, we give the ownership to the native side.
		if (!cMemoryOwn)
			swigReleaseOwnership();
	}

	protected abstract void onSuccess();

	protected abstract void onError(ErrorCode errorCode);

	/**
	 * This is final so that ownership is always reclaimed after the hook. Exactly one of the two
	 * callbacks is expected to arrive.
	 */
	@Override
	public final void OnSuccess()
	{
		onSuccess();
		// Take ownership back to the Java side (see constructor).
		swigTakeOwnership();
	}

	@Override
	public final void OnError(ErrorCode errorCode)
	{
		// An exception thrown by the hook skips swigTakeOwnership.
		onError(errorCode);
		// Take ownership back to the Java side (see constructor).
		swigTakeOwnership();
	}
};
