/*
 * Static string helpers: ordering goes through one collator built for the default locale when the
 * class loads, while matching lowercases both strings on each call.
 */
package com.ixnevan.teamviewerlib.partnerlist.helper;

import java.text.Collator;
import java.util.Locale;

import app.resources.MethodOrConstructorAnnotation;

public final class StringCompareHelper {
  private static final Collator collator;

  static {
    collator = Collator.getInstance(Locale.getDefault());
    // Tertiary strength makes case and accent differences count, so "a" and "A" do not compare as
    // equal.
    collator.setStrength(Collator.TERTIARY);
  }

  private StringCompareHelper() {
  }

  @MethodOrConstructorAnnotation
  public static int compare(String first, String second) {
    return collator.compare(first, second);
  }

  @MethodOrConstructorAnnotation
  public static boolean contains(String source, String toFind) {
    return source.toLowerCase(Locale.getDefault()).contains(toFind.toLowerCase(Locale.getDefault()));
  }
}
