/*
 * Registers the app's bridge module with React Native, building one new ElvaRiaModule for the
 * given context on each call and exporting no native views.
 */
package com.elvaria;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * The app lists this package so that React Native loads ElvaRiaModule as NativeModules.ElvaRia.
 */
public class ElvaRiaPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Immutable one-element list, so the app cannot add modules to it.
    return Collections.singletonList(new ElvaRiaModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
