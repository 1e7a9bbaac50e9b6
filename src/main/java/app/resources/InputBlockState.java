package app.resources;

/**
 * Whether the partner has blocked the input on this device, as the partner's info reports it.
 */
public enum InputBlockState
{
  NotBlocked(0),
  Blocked(1);

  private final int value;

  InputBlockState(int value)
  {
    this.value = value;
  }

  public int getValue()
  {
    return value;
  }

  /**
   * Unknown values count as blocked, since the partner asked for something other than free input.
   */
  public static InputBlockState fromValue(int value)
  {
    for (InputBlockState state : values())
    {
      if (state.value == value)
        return state;
    }
    Log2.warning("InputBlockState", "unknown block state " + value);
    return Blocked;
  }
}
