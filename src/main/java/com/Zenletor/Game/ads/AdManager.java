/*
 * Ad helper for the game activity that creates an optional banner, added as a subview, and an
 * interstitial. Each public action posts a small Runnable to the UI thread. The banner,
 * interstitial and ready flag are package-visible so those tasks and the listeners can act on
 * them.
 */
package com.Zenletor.Game.ads;

import com.Zenletor.Enginer.AndroidGame;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public final class AdManager {

    AdView adView = null;
    public LoadCallback callback = null;

    private AndroidGame game;
    InterstitialAd interstitial;
    /**
     * Cleared when an interstitial is shown; callers poll it through isInterstitialReady.
     */
    boolean interstitialReady = false;

    public AdManager(AndroidGame g, String adBannerId, String intertestialId) {
        game = g;

        // Initialize adView.
        if (!adBannerId.equalsIgnoreCase("")) {
            adView = new AdView(game);
            adView.setAdUnitId(adBannerId);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdListener(new GameBannerListener(this));
            game.AddSubView(adView);
        }

        interstitial = new InterstitialAd(game);
        interstitial.setAdUnitId(intertestialId);
        interstitial.setAdListener(new GameInterstitialListener(this));
    }

    public final void showBanner() { game.runOnUiThread(new BannerLoadTask(this)); }

    public final boolean isInterstitialReady() { return interstitialReady; }

    public final void pauseBanner() {
        // The null check covers an empty banner id, which skips creating the view.
        if (adView != null) adView.pause();
    }

    public final void resumeBanner() {
        if (adView != null) adView.resume();
    }

    public final void loadInterstitial() { game.runOnUiThread(new InterstitialLoadTask(this)); }

    public final void showInterstitial() { game.runOnUiThread(new InterstitialShowTask(this)); }
}
