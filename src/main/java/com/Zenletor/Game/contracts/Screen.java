package com.Zenletor.Game.contracts;

import android.app.Activity;
import android.content.Intent;

import com.Zenletor.Enginer.AndroidGame;
import com.Zenletor.Enginer.GameObject;
import com.Zenletor.Game.Extent.MenuScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a way of implementing an interactive view for a game that handles
 * input events and draws itself.
 */
public abstract class Screen {

    /**
     * The parent of this screen, null if no parent screen.
     */
    protected Screen parent = null;

    protected String name = "";

    /**
     * The collection of assets.
     */
    protected MenuScreen assets = null;

    /**
     * The game objects within the scene.
     */
    private List sprites = new ArrayList();

    /**
     * The game overlays within the scene.
     */
    private List overlays = new ArrayList();

    /**
     * The game instance.
     */
    public final AndroidGame game;

    /**
     * The activity instance.
     */
    protected final Activity activity;


    public abstract void update(float f);

    /**
     * Creates a screen for the given game and activity.
     */
    public Screen(AndroidGame game, Activity activity, String name) {
        this.game = game;
        this.activity = activity;
        // The name is copied. A null name throws here.
        this.name = new String(name);
        // Assets are read once at construction, so later changes in the game are not seen.
        this.assets = game.getMenuAssets();
    }

    /**
     * Returns the live list rather than a copy. Changes made by callers alter the screen's scene.
     */
    public final List getSprites() {
        return this.sprites;
    }

    /**
     * Also the live list, not a copy.
     */
    public final List getOverlays() { return this.overlays; }


    /**
     * Adds a game object to the scene, inactive but visible.
     */
    public final void addSprite(GameObject spirit) {
        spirit.active = false;
        spirit.visible = true;
        // There is no duplicate check, so the same object added twice appears twice.
        this.sprites.add(spirit);
    }


    /**
     * Plays a sound through the game's Audio; 0 is no sound.
     */
    public final void playSound(int sound) {
        game.audio.play(sound);
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onMessage(String sender);

    public abstract void onEnter();

    public abstract void onFrame();

    public abstract void onResume();
}
