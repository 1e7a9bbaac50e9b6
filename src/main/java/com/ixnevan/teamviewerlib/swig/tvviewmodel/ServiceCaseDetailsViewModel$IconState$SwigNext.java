/*
 * Holds the shared counter that numbers IconState constants as each one is created.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

class ServiceCaseDetailsViewModel$IconState$SwigNext {
  static int next = 0;
  private ServiceCaseDetailsViewModel$IconState$SwigNext() {}
}
