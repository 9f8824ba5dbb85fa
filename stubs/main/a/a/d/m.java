// Stand-in for the obfuscated physics library's body transform (the type of a.a.d.a_2's field d): only the position this project reads.
package a.a.d;

import a.a.c.n;

public class m {
    /** Position in world coordinates. */
    public n a_3 = new n();
}
