package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class MidLevelCallback implements PlayerCallback {
    final MidSeekListener listener;

    MidLevelCallback(MidSeekListener vtseeklistener) {
        listener = vtseeklistener;
    }

    /**
     * vtProgress is passed straight through as the virtualizer strength. The label echoes the value
     * read back, not the bar.
     */
    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        if (listener.settings.touched) {
            playercontrol.getVirtualizerEffect().setStrength((short) listener.settings.vtProgress.getProgress());
            listener.settings.vtValue.setText((new StringBuilder()).append((int) playercontrol.getVirtualizerEffect().getStrength()).toString());
        }
    }
}
