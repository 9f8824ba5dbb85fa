/*
 * Draws into an off-screen frame-buffer bitmap through one Canvas and a shared Paint, using
 * coordinates whose origin is the buffer's center with y pointing up. loadBitmapSource decodes an
 * asset into an AndroidBitmap, which drawBitmapSource crops, rotates, scales and places with a
 * Matrix. The texture, sprite and GL methods draw nothing here.
 */
package com.Zenletor.Enginer;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public final class AndroidGraphics implements com.Zenletor.Game.contracts.Renderer {
    Canvas canvas;
    Bitmap frameBuffer;
    Paint paint;
    AssetManager assets;

    public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.frameBuffer = frameBuffer;
        this.canvas = new Canvas(frameBuffer);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setHinting(Paint.HINTING_ON);
    }

    @Override
    public final com.Zenletor.Game.contracts.BitmapSource loadBitmapSource(String fileName, int format) {
        InputStream inputStream = null;
        Bitmap bitmap = null;
        Bitmap.Config config = null;
        // Maps the requested format to a decoder config; any code other than RGB565 or ARGB4444
        // falls back to ARGB_8888.
        if (format == com.Zenletor.Game.contracts.PixmapFormat.RGB565)
            config = Bitmap.Config.RGB_565;
        else if (format == com.Zenletor.Game.contracts.PixmapFormat.ARGB4444)
            config = Bitmap.Config.ARGB_4444;
        else
            config = Bitmap.Config.ARGB_8888;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The decoder may ignore this preference, which is why the format is re-read from the
        // result below.
        options.inPreferredConfig = config;
        try {
            inputStream = assets.open(fileName);
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            // A null result means the data could not be decoded; it is reported like a missing
            // asset, by an unchecked exception naming the file.
            if (bitmap == null)
                throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
        } finally {
            // The stream is closed on every path, and a failure to close is ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }

        if (bitmap.getConfig() == Bitmap.Config.RGB_565)
            format = com.Zenletor.Game.contracts.PixmapFormat.RGB565;
        else if (bitmap.getConfig() == Bitmap.Config.ARGB_4444)
            format = com.Zenletor.Game.contracts.PixmapFormat.ARGB4444;
        else
            format = com.Zenletor.Game.contracts.PixmapFormat.ARGB8888;

        return new AndroidBitmap(bitmap, format);
    }

    @Override
    public final void setPaint(a.a.c.a_2 color) {
        // Fills the whole frame with an opaque colour; each of f, g and h is multiplied by 255 and
        // truncated, so 0.5 becomes 127.
        canvas.drawARGB(255, (int)(color.f * 255), (int)(color.g * 255), (int)(color.h * 255));
    }

    private float toScreenX(float x) {
        // Moves the origin to the buffer's center using integer halving; with an 800-pixel-wide
        // buffer, x = -100 maps to 300.
        return (frameBuffer.getWidth()/2 + x);
    }

    private float toScreenY(float y) {
        // Flips y so positive values go up; with a 480-pixel-high buffer, y = 100 maps to 140.
        return (frameBuffer.getHeight()/2 - y);
    }

    @Override
    public final void drawBitmapSource(com.Zenletor.Game.contracts.BitmapSource pixmap, float x, float y, float scaleX, float scaleY, 
    		int srcX, int srcY, int srcWidth, int srcHeight, float rotate, float alpha, a.a.c.a_2 color) {
    	Matrix m = new Matrix();  
    	// Rotation is about the source region's integer-halved center and comes before scaling and
    	// translation, so the sprite turns in place.
    	m.postRotate(rotate, srcWidth / 2, srcHeight / 2);
    	
		m.postScale(scaleX, scaleY);
        m.postTranslate(toScreenX(x), toScreenY(y));        
        paint.setARGB((int)(alpha*255), (int)(color.f*255), (int)(color.g*255), (int)(color.h*255));
        
        // The source rectangle is cut out as its own Bitmap on every call, and it must lie inside
        // the source bitmap.
        Bitmap draw = Bitmap.createBitmap(pixmap.getBitmap(), srcX, srcY, srcWidth, srcHeight);
        
        canvas.drawBitmap(draw, m, paint);
    }

    @Override
    public final void drawLine(float x1, float y1, float x2, float y2, a.a.c.a_2 color) {
        paint.setARGB(255, (int)(color.f * 255), (int)(color.g * 255), (int)(color.h * 255));
        canvas.drawLine(toScreenX(x1), toScreenY(y1), toScreenX(x2), toScreenY(y2), paint);
    }

    @Override
    public final GL10 getGl() {
        return null;
    }

    @Override
    public final void setGl(GL10 gl) {
    	
    }

    @Override
    public final int getWidth() {
        return frameBuffer.getWidth();
    }

    @Override
    public final int getHeight() {
        return frameBuffer.getHeight();
    }

    @Override
    public final boolean prepareFrame(float width, float height) {
        return false;
    }

    @Override
    public final int addTexture(Bitmap texture) {
        return 0;
    }

    @Override
    public final int loadTexture(String id) {
        return 0;
    }

	@Override
	public final void drawSprite(int texture, float x, float y, float width, float height,
			float u1, float v1, float u2, float v2,
			float rotate, a.a.c.n rotateCenter, float alpha, a.a.c.a_2 color) {
	}
}
