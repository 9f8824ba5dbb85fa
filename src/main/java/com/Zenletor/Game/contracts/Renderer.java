/*
 * Drawing backend contract over a GL10 handle. It loads textures and bitmap sources, prepares each
 * frame for a given width and height, and draws sprites, lines and bitmaps with rotation, alpha
 * and a colour argument. The texture ids returned by loadTexture or addTexture are the ones
 * drawSprite takes.
 */
package com.Zenletor.Game.contracts;

import a.a.c.a_2;
import a.a.c.n;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public interface Renderer {

    GL10 getGl();

    void setGl(GL10 gl10);

    boolean prepareFrame(float width, float height);

    void drawSprite(int textureId, float x, float y, float width, float height, float u1, float v1, float u2, float v2, float angle, n rotateCenter, float alpha, a_2 colour);

    int loadTexture(String fileName);

    void drawLine(float x, float y, float x2, float y2, a_2 colour);

    BitmapSource loadBitmapSource(String filePath, int format);

    void drawBitmapSource(BitmapSource bitmapSource, float x, float y, float scaleX, float scaleY, int srcX, int srcY, int srcWidth, int srcHeight, float angle, float alpha, a_2 colour);

    int addTexture(Bitmap bitmap);

    int getWidth();

    void setPaint(a_2 color);

    int getHeight();
}
