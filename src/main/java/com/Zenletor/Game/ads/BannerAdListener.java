package com.Zenletor.Game.ads;

/**
 * Overrides nothing, so every event keeps the base class behaviour.
 */
final class BannerAdListener extends com.google.android.gms.ads.a_2 {

    final ActivityBannerManager owner;

    BannerAdListener(ActivityBannerManager owner) {
        this.owner = owner;
    }
}
