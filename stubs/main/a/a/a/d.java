// Stand-in for the obfuscated physics library's debug-draw base class (a.a.a.d): only the members this project calls or overrides.
package a.a.a;

import a.a.c.a_2;
import a.a.c.b;
import a.a.c.n;

public abstract class d {
    /** The viewport given at construction. */
    protected final b viewport;

    public d(b viewport) {
        this.viewport = viewport;
    }

    /** Draws the closed outline through the first {@code length} vertices. */
    public abstract void a(n[] vertices, int length, a_2 color);

    /** Draws a circle outline. */
    public abstract void a(n center, float radius, a_2 color);

    /** Draws a solid circle. */
    public abstract void b(n center, float radius, a_2 color);

    /** Draws a line segment from p1 to p2. */
    public abstract void a(n p1, n p2, a_2 color);

    /**
     * Maps a world point to screen coordinates. This stand-in uses a one-to-one mapping:
     * it returns a new vector with the same coordinates (the argument is not modified).
     */
    public n a(n worldPoint) {
        return new n(worldPoint.a_3, worldPoint.b);
    }
}
