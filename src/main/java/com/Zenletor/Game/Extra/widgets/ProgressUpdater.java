/*
 * Per-frame callback that keeps a ProgressLabel in step with the player and turns touches into
 * seeks. While the screen is pressed, a drag that started on the knob seeks in proportion to x
 * along the track, and a press elsewhere plays the click sound and releases the knob. When
 * untouched, the knob bobs around its resting y, seeking ends, and a finished song is re-enqueued
 * or replaced by the next queue entry.
 */
package com.Zenletor.Game.Extra.widgets;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.contracts.Game;

final class ProgressUpdater implements PlayerCallback {
    final ProgressLabel owner;
    final Game game;
    final float deltaTime;

    ProgressUpdater(ProgressLabel progressLabel, Game mGame, float mDeltaTime) {
        owner = progressLabel;
        game = mGame;
        deltaTime = mDeltaTime;
    }

    @Override
    public final void onPlayerReady(PlayerControl mSvc) {

        if(mSvc.getCurrentSong() != null){
            // When no song is current, the duration from the last song is kept.
            owner.setDuration(mSvc.getCurrentSong().durationSeconds);
        }
        owner.setPosition(mSvc.getPosition());

        if (game.getInput().isPressed()) {
            float x = game.getInput().getX();
            float y = game.getInput().getY();
            if (owner.seeking) {
                // Dragging the knob seeks within the current song
                mSvc.isPlaying();
                if (x > owner.startX && x < owner.endX) {
                    // Fraction along the track: x 300 between 100 and 500 gives 0.5, so a duration
                    // of 200000 seeks to 100000.
                    float length = (x - owner.startX) / (owner.endX - owner.startX);
                    mSvc.seekTo((int) (owner.duration * length));
                    owner.setPosition(length * owner.duration);
                } else if (x < owner.startX) {
                    mSvc.seekTo(0);
                    owner.setPosition(0.0f);
                } else {
                    // Past the track's end the knob is pinned to the end without seeking.
                    owner.setPosition(owner.duration);
                }
            } else {
                if ((owner.left < x && x < owner.right) && (owner.bottom < y && y < owner.top)) {
                    if (owner.released) {
                        owner.onPress();
                        owner.released = false;
                    }
                } else {
                    if (!owner.released) {
                        game.getScreen().playSound(owner.clickSound);
                        owner.onRelease();
                        owner.released = true;
                    }
                }
            }
        } else {
            // Not touched: let the knob bob up and down
            owner.phase += deltaTime;
            // y swings 20 units around baseX: with baseX -150 it stays between -170 and -130.
            owner.y = (float) (owner.baseX + 20.0 * Math.sin(owner.phase * 2.0f));
            owner.bottom = owner.y - owner.height * owner.scaleY / 2.0f;
            owner.top = owner.y + owner.height * owner.scaleY / 2.0f;
            owner.scaleY = 1.0f;
            owner.scaleX = owner.scaleY;
            if (owner.seeking) {
                mSvc.isPaused();
                owner.seeking = false;
            }
            int now = (int) (owner.position / 1000.0f);
            int total = (int) (owner.duration / 1000.0f);
            // Song finished: replay it or move on to the next one
            if (now > 0 && now >= total) {
                if (owner.player.playbackSession.queue.repeat) {
                    mSvc.enqueue(mSvc.getCurrentSong());
                } else {
                    mSvc.enqueue(owner.player.playbackSession.queue.next());
                }

            }
            if (!owner.released) {
                game.getScreen().playSound(owner.clickSound);
                owner.onRelease();
                owner.released = true;
            }
        }
    }
}
