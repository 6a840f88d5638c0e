// Stands in for Google Play Games sign-in (Player), which no registry serves here.
package com.google.android.gms.games;

public class Player {
  private final String playerId;

  Player(String playerId) {
    this.playerId = playerId;
  }

  public String getPlayerId() {
    return playerId;
  }
}
