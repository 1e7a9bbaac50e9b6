package app.resources;

/**
 * Where a remote click landed: the screen area, a virtual button, or nowhere.
 */
public enum ClickTarget
{
  Unknown,          // If targeted position not valid/known.
  Screen,           // The general area containing the application or image data.
  ButtonBack,
  ButtonHome,
  ButtonMenu,
  ButtonSearch,
  ButtonVolUp,
  ButtonVolDown,
  ButtonPower,
  ButtonRecents
}
