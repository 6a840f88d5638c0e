// Stands in for Google Play Games sign-in (PlayGames), which no registry serves here.
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {
  /** The signed-in player's id; null while nobody is signed in. */
  static String signedInPlayerId;

  private PlayGames() {}

  /** Signs a player in, or with null signs everybody out; only a test or the example calls it. */
  public static void signInPlayer(String playerId) {
    signedInPlayerId = playerId;
  }

  public static GamesSignInClient getGamesSignInClient(Activity activity) {
    requireInitialized(activity);
    return new GamesSignInClient();
  }

  public static PlayersClient getPlayersClient(Activity activity) {
    requireInitialized(activity);
    return new PlayersClient();
  }

  private static void requireInitialized(Activity activity) {
    if (PlayGamesSdk.initializedFor != activity.getApplicationContext()) {
      throw new IllegalStateException("PlayGamesSdk.initialize was not called for this application");
    }
  }
}
