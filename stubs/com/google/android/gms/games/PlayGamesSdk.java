// Stands in for Google Play Games sign-in (PlayGamesSdk), which no registry serves here.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
  /** The application that the SDK was initialised for; the clients refuse any other. */
  static Context initializedFor;

  private PlayGamesSdk() {}

  public static void initialize(Context context) {
    initializedFor = context.getApplicationContext();
  }
}
