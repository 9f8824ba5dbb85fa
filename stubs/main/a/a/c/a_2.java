// Stand-in for the obfuscated physics library's RGB colour (a.a.c.a_2): only the members this project calls.
package a.a.c;

public class a_2 {
    /** red, 0..1 */
    public float f;
    /** green, 0..1 */
    public float g;
    /** blue, 0..1 */
    public float h;

    public a_2(float r, float g, float b) {
        this.f = r;
        this.g = g;
        this.h = b;
    }
}
