// Stand-in for the obfuscated physics library's axis-aligned bounding box (a.a.b.a_2): only the no-arg constructor this project calls.
package a.a.b;

public class a_2 {
    public a_2() {
    }
}
