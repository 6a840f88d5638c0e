package com.elvaria;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;

@ReactModule(name = ElvaRiaModule.NAME)
public class ElvaRiaModule extends ReactContextBaseJavaModule {
  public static final String NAME = "ElvaRia";

  /**
   * Static, so each new module instance replaces the context held here for the whole class.
   */
  private static ReactApplicationContext reactApplicationContext;
  public ElvaRiaModule(ReactApplicationContext reactContext) {
    super(reactContext);
    reactApplicationContext = reactContext;

    // The Play Games SDK is set up here, when the module is built, before signIn asks for its
    // sign-in and player clients.
    PlayGamesSdk.initialize(reactApplicationContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public void signIn(Promise promise){
    Activity currentActivity = getCurrentActivity();
    // Every failure path in signIn resolves with an empty string instead of rejecting, so
    // JavaScript tells "not signed in" apart from a player ID only by checking for "".
    if(currentActivity == null) {
      promise.resolve("");
      return;
    }
    PlayGames.getGamesSignInClient(currentActivity).isAuthenticated().addOnCompleteListener(isAuthenticatedTask -> {
      // Short-circuiting means getResult is read only from a successful task; a failed check
      // counts as not authenticated.
      boolean isAuthenticated = isAuthenticatedTask.isSuccessful() &&
        isAuthenticatedTask.getResult().isAuthenticated();
      if(isAuthenticated){
        PlayGames.getPlayersClient(currentActivity).getCurrentPlayer().addOnCompleteListener(currentPlayerTask -> {
          if(currentPlayerTask.isSuccessful()){
            promise.resolve(currentPlayerTask.getResult().getPlayerId());
          } else{
            promise.resolve("");
          }
        });
      } else{
        promise.resolve("");
      }
    });
  }

  @ReactMethod
  public void openGallery(){
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    intent.setType("image/*");
    // The intent is started from the application context, not an Activity, so Android needs
    // NEW_TASK here.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    try {
      getReactApplicationContext().startActivityForResult(intent, 99, null);
    } catch (ActivityNotFoundException e) {
      // No app on the device views images: there is no gallery to open.
    }
  }
}
