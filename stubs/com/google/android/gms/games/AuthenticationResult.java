// Stands in for Google Play Games sign-in (AuthenticationResult), which no registry serves here.
package com.google.android.gms.games;

public class AuthenticationResult {
  private final boolean authenticated;

  AuthenticationResult(boolean authenticated) {
    this.authenticated = authenticated;
  }

  public boolean isAuthenticated() {
    return authenticated;
  }
}
