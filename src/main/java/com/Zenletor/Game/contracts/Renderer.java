package com.Zenletor.Game.contracts;

import engine.graphics.core.Color3f;
import engine.graphics.core.Shape;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public interface Renderer {

    GL10 getGl();

    void setGl(GL10 gl10);

    boolean isInside(float x, float y);

    void drawSprite(int textureId, float counterX, float counterY, float width, float height, float srcWidth, float srcHeight, float srcX, float srcY, float angle, Shape shape, float scale, Color3f colour);

    /**
     * The returned texture id is what drawSprite takes as textureId. SplashScene stores it in
     * resourceId.
     */
    int loadTexture(String fileName);

    void drawRect(float counterX, float counterY, float coordX, float coordY, Color3f colour);

    /**
     * The result is what drawBitmapSource expects.
     */
    BitmapSource loadBitmapSource(String filePath, int newId);

    void drawBitmapSource(BitmapSource bitmapSource, float counterX, float counterY, float coordX, float coordY, int srcWidth, int srcHeight, int srcX, int srcY, float angle, float scale, Color3f colour);

    /**
     * Returns a texture id, as loadTexture does.
     */
    int addTexture(Bitmap bitmap);

    int getWidth();

    void setPaint(Color3f color3f);

    int getHeight();
}
