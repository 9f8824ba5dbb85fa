/*
 * Implements the renderer for OpenGL mode through the fixed-function GL10 interface. Nothing is
 * drawn until setGl supplies a context. prepareFrame then resets the viewport, clears the color
 * buffer and sets an orthographic projection with alpha blending. Textures are uploaded from
 * assets or bitmaps with linear filtering. Lines and sprites are drawn from small direct buffers
 * built on each call, with coordinates shifted so that 0,0 falls at the centre of the width by
 * height area.
 */
package com.Zenletor.Enginer;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import com.Zenletor.Game.contracts.BitmapSource;
import com.Zenletor.Game.contracts.Renderer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class AndroidGLGraphics implements Renderer {
	AssetManager assets;
	protected GL10 gl = null;
	protected int width;
	protected int height;
	protected GLSurfaceView view;

	AndroidGLGraphics(AssetManager assets, GLSurfaceView view, int width,
			int height) {	
		this.width = width;
		this.height = height;
		this.view = view;
		this.assets = assets;

	}

	@Override
	public final void setGl(GL10 gl) {
		this.gl = gl;
	}

	@Override
	public final GL10 getGl() {
		return gl;
	}

	@Override
	public final int getWidth() {
		return width;
	}

	@Override
	public final int getHeight() {
		return height;
	}


	@Override
	public final boolean prepareFrame(final float width, final float height) {
		boolean flag = true;
		if (gl != null) {
			gl.glViewport(0, 0, view.getWidth(), view.getHeight());
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
			gl.glMatrixMode(GL10.GL_PROJECTION);
			gl.glLoadIdentity();
			// The viewport covers the view's real pixel size while this projection spans the given
			// width and height, so game units are stretched to fit; y runs from 0 at the bottom
			// upward.
			gl.glOrthof(0.0f, width, 0.0f, height, 1.0f, -1.0f);
			gl.glEnable(GL10.GL_BLEND);
			gl.glEnable(GL10.GL_LINE_SMOOTH);
			gl.glEnable(GL10.GL_POINT_SMOOTH);
			// Each source pixel is weighted by its alpha and the existing pixel by one minus that
			// alpha.
			gl.glBlendFunc(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		} else {
			flag = false;
		}
		return flag;
	}

	@Override
	public final BitmapSource loadBitmapSource(String filename, int format) {
		
		return null;
	}

	@Override
	public final int loadTexture(String filename) {
		try {
		    // 1. read the data
		    InputStream in         = assets.open(filename);
		    Bitmap      bitmap     = BitmapFactory.decodeStream(in);	 
		    in.close();
		    // 2. allocate an OpenGL texture
			int textureId = -1;
			// The whole upload repeats while the name read back is negative as an int.
			while (textureId < 0) {
				IntBuffer textures = IntBuffer.allocate(1);
				gl.glGenTextures(1, textures);
				textureId = textures.get(0);
				// 3. set the texture as the current one
				gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
				// 4. copy the bitmap in the texture
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
				// 5. set texture filtering parameters
				gl.glTexParameterf(GL10.GL_TEXTURE_2D,
						GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D,
						GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
				// Unbinding keeps the new texture from staying current for later draw calls.
				gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
			}
					// The pixels now live in GL memory, so the Java bitmap is freed; the caller
					// keeps only the returned id.
					bitmap.recycle();
					return textureId;
				
			
		} catch (IOException e) {
			throw new RuntimeException("couldn't load asset '" + filename + "'");
		}
	}

	@Override
	public final int addTexture(Bitmap bitmap) {
		
		int textureId = -1;
		while (textureId < 0) {
			IntBuffer textures = IntBuffer.allocate(1);
			gl.glGenTextures(1, textures);
			textureId = textures.get(0);
			// 3. set the texture as the current one
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
			// 4. copy the bitmap in the texture
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			// 5. set texture filtering parameters
			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
					GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
					GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
		} 
		
		return textureId;

	}
	
	@Override
	public final void setPaint(a.a.c.a_2 color) {
		
	}

	private float toScreenX(float x) {
		// Shifts by half the width so x 0 lands at the centre; with width 720, x -100 becomes 260.
		// width / 2 is integer division before the float add.
		return (width / 2) + x;
	}

	private float toScreenY(float y) {
		// Same shift for y; with height 1280, y 50 becomes 690, and since the projection puts 0 at
		// the bottom, positive y goes up.
		return (height / 2) + y;
	}

	@Override
	public final void drawLine(final float x, final float y, final float x2,
			final float y2, final a.a.c.a_2 color) {
		float sx = toScreenX(x);
		float sy = toScreenY(y);
		float sx2 = toScreenX(x2);
		float sy2 = toScreenY(y2);

		// Two vertices of 6 floats at 4 bytes each make 48 bytes. GL needs native byte order. Each
		// vertex is x, y and then the color's red, green, blue and an opaque alpha.
		ByteBuffer buffer = ByteBuffer.allocateDirect(4 * 6 * 2);
		buffer.order(ByteOrder.nativeOrder());
		FloatBuffer vertices = buffer.asFloatBuffer();
		float[] verts = { sx, sy, 
				color.f,
				color.g, color.h, 1.0f,
				sx2, sy2, color.f,
				color.g, color.h, 1.0f };
		vertices.put(verts);
		vertices.flip();

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		vertices.position(0);
		// The 24-byte stride steps over one whole vertex; the position pointer reads the first two
		// floats of each.
		gl.glVertexPointer(2, GL10.GL_FLOAT, 6 * 4, vertices);
		// Moving to float 2 makes the color pointer start at the first vertex's color.f value.
		vertices.position(2);
		gl.glColorPointer(4, GL10.GL_FLOAT, 6 * 4, vertices);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		// Line ends are already in screen coordinates, so the modelview matrix is reset to
		// identity.
		gl.glLoadIdentity();
		gl.glDrawArrays(GL10.GL_LINES, 0, 2);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		vertices.clear();
		buffer.clear();
	}

	@Override
	public final void drawBitmapSource(BitmapSource bitmapSource, float x,
			float y, float scaleX, float scaleY, int srcX, int srcY, int srcWidth, int srcHeight,
			float degrees, float alpha, a.a.c.a_2 color) {
		
	}

	@Override
	public final void drawSprite(int textureId, float x, float y, float width,
			float height, float u1, float v1, float u2, float v2,
			float degrees, a.a.c.n rotateCenter, float alpha,
			a.a.c.a_2 color) {
		// Four corners of 4 floats each (x, y, u, v) at 4 bytes per float make 64 bytes.
		ByteBuffer buffer = ByteBuffer.allocateDirect(4 * 4 * 4);
		buffer.order(ByteOrder.nativeOrder());
		FloatBuffer vertices = buffer.asFloatBuffer();

		// Corners sit at plus or minus half the width and height around the origin; width 64 and
		// height 32 give -32,-16 to 32,16. The bottom corners take v2 and the top corners v1.
		a.a.c.n vector1 = new a.a.c.n(-width / 2, -height / 2);
		a.a.c.n vector2 = new a.a.c.n(+width / 2, -height / 2);
		a.a.c.n vector3 = new a.a.c.n(-width / 2, +height / 2);
		a.a.c.n vector4 = new a.a.c.n(+width / 2, +height / 2);
		float[] verts = {
				vector1.a_3, vector1.b, u1,
				v2, vector2.a_3,
				vector2.b, u2, v2, vector3.a_3, vector3.b, u1, v1,
				vector4.a_3, vector4.b, u2, v1 };
		vertices.put(verts);
		vertices.flip();

		gl.glEnable(GL10.GL_COLOR_MATERIAL);
		// With the default modulate texture mode, texels are multiplied by this tint and alpha.
		gl.glColor4f(color.f,
				color.g, color.h, alpha);
		// 选择纹理器
		gl.glEnable(GL10.GL_TEXTURE_2D);
		// 绑定纹理
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		vertices.position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 4 * 4, vertices);
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 4 * 4, vertices);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// Moves to the centred screen position, then rotates by degrees about the point offset by
		// rotateCenter's a_3 and b. Translating there, rotating and translating back keeps that
		// point fixed.
		gl.glTranslatef(toScreenX(x), toScreenY(y), 0);
		gl.glTranslatef(rotateCenter.a_3, rotateCenter.b, 0);
		gl.glRotatef(degrees, 0.0f, 0.0f, 1.0f);
		gl.glTranslatef(-rotateCenter.a_3, -rotateCenter.b, 0);
		gl.glDrawArrays(GL10.GL_TRIANGLES, 1, 4);
		// 绘制四边形
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 3);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		// Texturing is switched off again so drawLine's untextured lines are not affected.
		gl.glDisable(GL10.GL_TEXTURE_2D);
		vertices.clear();
		buffer.clear();
	}
}
