package com.Zenletor.Game.ads;

final class InterstitialAdListener extends com.google.android.gms.ads.a_2 {

    final ActivityBannerManager owner;

    InterstitialAdListener(ActivityBannerManager owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        super.a();
    }

    @Override
    public final void a(int errorCode) {
        super.a(errorCode);
    }

    /**
     * Notifies the callback only when one is set, since callback starts as null.
     */
    @Override
    public final void b() {
        if (owner.callback != null) owner.callback.onLoaded();
    }
}
