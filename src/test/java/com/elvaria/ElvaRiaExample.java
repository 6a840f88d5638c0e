/*
 * Loads the module through its package, gives it a resumed activity and signs in the player named
 * by the player property. It then calls signIn and openGallery in turn and prints the promise
 * outcome and the intent started.
 */
package com.elvaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.google.android.gms.games.PlayGames;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Does React Native's part, whose JavaScript engine can't run here, and calls the module as the
 * app's JavaScript does. Run it with: mvn -q test -Dtest=ElvaRiaExample [-Dplayer=ID]
 */
@RunWith(RobolectricTestRunner.class)
public class ElvaRiaExample {
  @Test
  public void run() {
    BridgeReactContext context = new BridgeReactContext(RuntimeEnvironment.getApplication());
    ElvaRiaModule module = null;
    // Selects the module by the name JavaScript uses to reach it.
    for (NativeModule candidate : new ElvaRiaPackage().createNativeModules(context)) {
      if (candidate.getName().equals("ElvaRia")) {
        module = (ElvaRiaModule) candidate;
      }
    }
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Makes the activity current; with no current activity signIn resolves an empty id.
    context.onHostResume(activity);
    // Without -Dplayer the property is null, which signs everybody out, so signIn prints an empty
    // id.
    PlayGames.signInPlayer(System.getProperty("player"));

    module.signIn(new PromiseImpl(
        args -> System.out.println("signIn resolved: \"" + args[0] + "\""),
        args -> System.out.println("signIn rejected: " + Arrays.toString(args))));
    // Runs the work queued on the main thread so the promise settles and prints before
    // openGallery.
    shadowOf(Looper.getMainLooper()).idle();

    module.openGallery();
    IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    System.out.println("openGallery started: " + started.intent + ", request code " + started.requestCode);
  }
}
