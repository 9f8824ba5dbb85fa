// Stand-in for the obfuscated physics library's body motion state (the type of a.a.d.a_2's field e_2): only the angle this project reads.
package a.a.d;

public class i {
    /** Angle in radians. */
    public float e_2;
}
