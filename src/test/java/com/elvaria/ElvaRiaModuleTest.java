/*
 * Checks the module through its package with Robolectric: its name, SDK initialisation, the id
 * signIn resolves with or without a player or activity, and the intent openGallery starts. Sign-in
 * state lives in static fields, so each test sets what it needs and the after-hook clears it.
 */
package com.elvaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.google.android.gms.games.PlayGames;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class ElvaRiaModuleTest {
  /**
   * JUnit builds a new test instance per test, so each test gets its own context and activity.
   */
  private final BridgeReactContext context = new BridgeReactContext(RuntimeEnvironment.getApplication());
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @After
  public void signOut() {
    // Static sign-in state outlives a test; clearing it keeps one test's player out of the next.
    PlayGames.signInPlayer(null);
  }

  private ElvaRiaModule loadModule() {
    List<NativeModule> modules = new ElvaRiaPackage().createNativeModules(context);
    // Exactly one module is expected, so index 0 is the module.
    assertEquals(1, modules.size());
    return (ElvaRiaModule) modules.get(0);
  }

  /** What signIn's promise got: each resolved value, or "rejected". */
  private List<Object> signIn(ElvaRiaModule module) {
    List<Object> got = new ArrayList<>();
    // A rejection records "rejected", so List.of("") means a resolved empty id, not a failure.
    module.signIn(new PromiseImpl(args -> got.add(args[0]), args -> got.add("rejected")));
    // Runs callbacks queued on the main thread so the promise has settled before the list is read.
    shadowOf(Looper.getMainLooper()).idle();
    return got;
  }

  @Test
  public void packageLoadsOneModuleNamedElvaRiaWithPlayGamesInitialised() {
    assertEquals("ElvaRia", loadModule().getName());
    PlayGames.getGamesSignInClient(activity); // throws unless the module initialised the SDK
  }

  @Test
  public void signInResolvesTheSignedInPlayersId() {
    ElvaRiaModule module = loadModule();
    context.onHostResume(activity);
    PlayGames.signInPlayer("player-7");
    assertEquals(List.of("player-7"), signIn(module));
  }

  @Test
  public void signInResolvesEmptyWhenNobodyIsSignedInOrThereIsNoActivity() {
    ElvaRiaModule module = loadModule();
    // No onHostResume yet, so there is no current activity even though a player is signed in.
    PlayGames.signInPlayer("player-7");
    assertEquals(List.of(""), signIn(module));

    context.onHostResume(activity);
    PlayGames.signInPlayer(null);
    assertEquals(List.of(""), signIn(module));
  }

  @Test
  public void openGalleryStartsAnImageViewForResult99AndNeverCrashes() {
    ElvaRiaModule module = loadModule();
    context.onHostResume(activity);
    module.openGallery();

    IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
    assertEquals("image/*", started.intent.getType());
    // Tests the single flag bit, since other flags may also be set.
    assertTrue((started.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    assertEquals(99, started.requestCode);

    // From here starting an intent that no activity handles throws, so the test fails if
    // openGallery lets that exception escape.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app views images
    module.openGallery();
  }
}
