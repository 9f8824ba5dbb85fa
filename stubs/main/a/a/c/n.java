// Stand-in for the obfuscated physics library's 2D vector (a.a.c.n): only the members this project calls.
package a.a.c;

public class n {
    /** x component. */
    public float a_3;
    /** y component. */
    public float b;

    public n() {
    }

    public n(float x, float y) {
        this.a_3 = x;
        this.b = y;
    }
}
