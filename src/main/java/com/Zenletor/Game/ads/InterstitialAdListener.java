/*
 * Interstitial listener for ActivityBannerManager. Its only added behaviour is passing a
 * successful load to the manager's callback when one is set; close and failure events keep the
 * default handling.
 */
package com.Zenletor.Game.ads;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {

    final ActivityBannerManager owner;

    InterstitialAdListener(ActivityBannerManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdLoaded() {
        if (owner.callback != null) owner.callback.onLoaded();
    }
}
