// Stands in for the device's OpenGL ES 1.0 context (javax.microedition.khronos.opengles.GL10),
// which Robolectric lacks: a java.lang.reflect.Proxy GL10 that hands out texture names, does
// nothing else, and records which texture each frame drew where.
package com.Zenletor.host;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class FakeGL {
    /** One sprite drawn: its texture, its screen position (GL pixels, y up) and its alpha. */
    public static final class Draw {
        public final int texture;
        public final float x, y, alpha;

        Draw(int texture, float x, float y, float alpha) {
            this.texture = texture;
            this.x = x;
            this.y = y;
            this.alpha = alpha;
        }

        @Override
        public String toString() {
            return "texture " + texture + " at (" + Math.round(x) + ", " + Math.round(y) + ")"
                    + (alpha == 1f ? "" : " alpha " + alpha);
        }
    }

    public final GL10 gl;
    private int nextTexture = 1;
    private int bound;
    private float x, y, alpha = 1f;
    private boolean translated;
    private List<Draw> frame = new ArrayList<>();

    public FakeGL() {
        gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, a) -> {
                    switch (method.getName()) {
                        case "glGenTextures":
                            if (a[1] instanceof IntBuffer) {
                                IntBuffer names = (IntBuffer) a[1];
                                // Only the IntBuffer form of glGenTextures hands out names here;
                                // the int[] form leaves the array untouched, and names simply
                                // count up from 1 and are never freed.
                                for (int i = 0; i < (Integer) a[0]; i++) names.put(names.position() + i, nextTexture++);
                            }
                            break;
                        case "glBindTexture": bound = (Integer) a[1]; break;
                        case "glColor4f": alpha = (Float) a[3]; break;
                        case "glLoadIdentity": translated = false; break;
                        case "glTranslatef":
                            // Only the first translation after glLoadIdentity is kept as the
                            // position; GL would compose every translation into the matrix.
                            if (!translated) {
                                x = (Float) a[0];
                                y = (Float) a[1];
                                translated = true;
                            }
                            break;
                        case "glDrawArrays":
                            if ((Integer) a[0] == GL10.GL_TRIANGLES && (Integer) a[2] == 4)
                                frame.add(new Draw(bound, x, y, alpha));
                            break;
                        case "glClear": frame = new ArrayList<>(); break;
                        case "toString": return "FakeGL";
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == a[0];
                    }
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) return false;
                    if (r == int.class) return 0;
                    if (r == float.class) return 0f;
                    if (r == long.class) return 0L;
                    if (r == double.class) return 0d;
                    if (r == short.class) return (short) 0;
                    if (r == byte.class) return (byte) 0;
                    if (r == char.class) return (char) 0;
                    return null;
                });
    }

    /** What the frame drew since the last glClear (each frame starts with one), in order. */
    public List<Draw> frame() {
        return new ArrayList<>(frame);
    }

    /** The same as text, one "texture T at (x, y)" per line. */
    public String frameText() {
        StringBuilder s = new StringBuilder();
        for (Draw d : frame) s.append(d).append('\n');
        return s.toString();
    }
}
