// Stands in for Google Play Games sign-in (GamesSignInClient), which no registry serves here.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesSignInClient {
  GamesSignInClient() {}

  public Task<AuthenticationResult> isAuthenticated() {
    return Tasks.forResult(new AuthenticationResult(PlayGames.signedInPlayerId != null));
  }
}
