package com.Zenletor.Game.contracts;

import a.a.c.a_2;
import a.a.c.n;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public interface Renderer {

    GL10 getGl();

    void setGl(GL10 gl10);

    boolean isInside(float x, float y);

    void drawSprite(int textureId, float counterX, float counterY, float width, float height, float srcWidth, float srcHeight, float srcX, float srcY, float angle, n shape, float scale, a_2 colour);

    /**
     * The returned texture id is what drawSprite takes as textureId. SplashScene stores it in
     * resourceId.
     */
    int loadTexture(String fileName);

    void drawRect(float counterX, float counterY, float coordX, float coordY, a_2 colour);

    /**
     * The result is what drawBitmapSource expects.
     */
    BitmapSource loadBitmapSource(String filePath, int newId);

    void drawBitmapSource(BitmapSource bitmapSource, float counterX, float counterY, float coordX, float coordY, int srcWidth, int srcHeight, int srcX, int srcY, float angle, float scale, a_2 colour);

    /**
     * Returns a texture id, as loadTexture does.
     */
    int addTexture(Bitmap bitmap);

    int getWidth();

    void setPaint(a_2 color3f);

    int getHeight();
}
