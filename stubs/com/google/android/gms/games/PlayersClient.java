// Stands in for Google Play Games sign-in (PlayersClient), which no registry serves here.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlayersClient {
  PlayersClient() {}

  public Task<Player> getCurrentPlayer() {
    String playerId = PlayGames.signedInPlayerId;
    if (playerId == null) {
      return Tasks.forException(new IllegalStateException("Nobody is signed in"));
    }
    return Tasks.forResult(new Player(playerId));
  }
}
