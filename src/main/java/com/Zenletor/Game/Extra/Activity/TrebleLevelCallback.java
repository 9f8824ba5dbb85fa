/*
 * Applies bbProgress as the bass boost strength once the player is ready and touched is set, then
 * shows the strength read back.
 */
package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class TrebleLevelCallback implements PlayerCallback {
    final TrebleSeekListener listener;

    TrebleLevelCallback(TrebleSeekListener bbseeklistener) {
        listener = bbseeklistener;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        if (listener.settings.touched) {
            // The bar position passes through with no offset, since SettingsRefreshCallback gives
            // the bar the same 0..1000 range.
            playercontrol.getBassBoostEffect().setStrength((short) listener.settings.bbProgress.getProgress());
            listener.settings.bbValue.setText((new StringBuilder()).append((int) playercontrol.getBassBoostEffect().getStrength()).toString());
        }
    }
}
