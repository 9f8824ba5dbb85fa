package com.Zenletor.Game.ads;

/**
 * AdManager's banner listener; overrides nothing, as BannerAdListener does for ActivityBannerManager.
 */
final class GameBannerListener extends com.google.android.gms.ads.a_2 {

    final AdManager owner;

    GameBannerListener(AdManager owner) {
        this.owner = owner;
    }
}
