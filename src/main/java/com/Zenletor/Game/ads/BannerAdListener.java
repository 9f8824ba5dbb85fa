/*
 * Banner listener bound to an ActivityBannerManager that keeps every AdListener default.
 */
package com.Zenletor.Game.ads;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {

    final ActivityBannerManager owner;

    BannerAdListener(ActivityBannerManager owner) {
        this.owner = owner;
    }
}
