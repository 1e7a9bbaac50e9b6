package app.resources;

/** Value adapter. Supplies the animation target from the FAB. */
class SizeAdapter extends AnimatedFloatListener
{
  //
  // Construction.
  //

  SizeAdapter(FabImpl fab)
  {
    super(fab);
    fab_ = fab;
  }

  /**
   * The target is the resting elevation plus the pressed Z offset, for example 6 + 6 = 12.
   */
  @Override
  protected float getTargetValue()
  {
    return fab_.elevation + fab_.pressedTranslationZ;
  }

  final FabImpl fab_;
}
