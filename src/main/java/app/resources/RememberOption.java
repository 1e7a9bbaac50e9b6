/*
 * Bit flags for remembering sign-in choices. The six base options are distinct powers of two, and
 * the two combined options OR them together.
 */
package app.resources;

// ------------------------------------------------------------------------------
public enum RememberOption
{
	RememberMe(1),
	RememberPw(2),
	AutoSignIn(4),
	RememberMeOnce(8),
	RememberPwOnce(16),
	/**
	 * The combined constants below can call getFlag on these because earlier constants are already
	 * built: KeepMeSignedInOnce is 8|16|32 = 56 and KeepMeSignedIn is 1|2|4 = 7.
	 */
	AutoSignInOnce(32),
	/** RememberMeOnce | RememberPwOnce | AutoSignInOnce */
	KeepMeSignedInOnce(RememberMeOnce.getFlag() | RememberPwOnce.getFlag() | AutoSignInOnce.getFlag()),
	/** RememberMe | RememberPw | AutoSignIn */
	KeepMeSignedIn(RememberMe.getFlag() | RememberPw.getFlag() | AutoSignIn.getFlag());


	// ------------------------------------------------------------------------------
	private final int flag;

	// ------------------------------------------------------------------------------
	RememberOption(final int flag)
	{
		this.flag = flag;
	}

	// ------------------------------------------------------------------------------
	public final int getFlag()
	{
		return flag;
	}
}
