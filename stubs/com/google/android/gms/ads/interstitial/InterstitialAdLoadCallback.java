// Stand-in for the ad service's InterstitialAdLoadCallback: the ad service is not rebuilt.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
