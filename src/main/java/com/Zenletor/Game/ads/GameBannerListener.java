/*
 * Holds its AdManager and inherits every AdListener callback unchanged, so banner events trigger
 * nothing here.
 */
package com.Zenletor.Game.ads;

import com.google.android.gms.ads.AdListener;

/**
 * AdManager's banner listener; overrides nothing, as BannerAdListener does for ActivityBannerManager.
 */
final class GameBannerListener extends AdListener {

    final AdManager owner;

    GameBannerListener(AdManager owner) {
        this.owner = owner;
    }
}
