// Stand-in for the obfuscated physics library's fixture (a.a.d.e): only the fields this project reads.
package a.a.d;

public class e {
    /** The body this fixture belongs to. */
    public a_2 b;
    /** The fixture's shape. */
    public l c;
}
