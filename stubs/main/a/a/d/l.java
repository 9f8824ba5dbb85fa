// Stand-in for the obfuscated physics library's collision shape (the type of a.a.d.e's field c): only the point test this project calls.
package a.a.d;

import a.a.c.n;

public class l {
    /**
     * Tests whether the point (world coordinates) lies inside this shape placed by the given
     * transform. The stand-in shape has no extent, so it contains no point.
     */
    public boolean a(m transform, n point) {
        return false;
    }
}
