package com.ixnevan.teamviewerlib.swig.tvguibackend;

class LoginInitiator$SwigNext {
  private LoginInitiator$SwigNext() {}

  // Next value handed to an enum constant declared without an explicit value
  static int next = 0;
}
