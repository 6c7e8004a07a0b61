/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), an ad service that is not rebuilt here:
 * nothing initializes, loads or shows, so no listener is ever called.
 */
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
