/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), an ad service that is not
 * rebuilt here: no ad is ever loaded or shown, so no load callback is ever called.
 */
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
  /**
   * Takes no argument here, while the SDK passes a RewardItem.
   */
  void onUserEarnedReward();
}
