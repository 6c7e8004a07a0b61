/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), an ad service that is not rebuilt here:
 * nothing initializes, loads or shows, so no listener is ever called.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {
  private UnityAds() {
  }

  /**
   * All three calls do nothing here and never call their listeners.
   */
  public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
  }

  public static void load(String placementId, IUnityAdsLoadListener listener) {
  }

  public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
  }

  public enum UnityAdsInitializationError {
  }

  public enum UnityAdsLoadError {
  }

  public enum UnityAdsShowError {
  }

  /**
   * Has no constants here, unlike the SDK's COMPLETED and SKIPPED.
   */
  public enum UnityAdsShowCompletionState {
  }
}
