// Stand-in for the obfuscated physics library's rigid body (a.a.d.a_2): only the members this project calls.
package a.a.d;

public class a_2 {
    /** Transform; d.a_3 is the position. */
    public m d = new m();
    /** Motion state; e_2.e_2 is the angle in radians. */
    public i e_2 = new i();

    private boolean active = true;

    /** Sets whether the body takes part in the simulation. */
    public void b(boolean flag) {
        this.active = flag;
    }
}
