// Stand-in for the obfuscated physics library's world (a.a.d.k): only the members this project calls.
// Physics is switched off in this app, so the world keeps what it is given and stepping does nothing.
package a.a.d;

import a.a.c.n;

import java.util.ArrayList;
import java.util.List;

public class k {
    private n gravity;
    private final List<a_2> bodies = new ArrayList<>();
    private a.a.a.d debugDraw;
    private a.a.a.c contactListener;
    private boolean flag;

    public k(n gravity) {
        this.gravity = gravity;
    }

    public void setGravity(n gravity) {
        this.gravity = gravity;
    }

    /** Configuration call made once after construction; no effect in the stand-in. */
    public void a() {
    }

    /** Configuration call made once after construction; no effect in the stand-in. */
    public void b() {
    }

    /** Called once per frame before stepping; no effect in the stand-in. */
    public void c() {
    }

    /** Configuration call made once after construction; no effect in the stand-in. */
    public void d() {
    }

    /** Configuration call made once after construction; no effect in the stand-in. */
    public void e() {
    }

    /** Configuration call made once after construction; no effect in the stand-in. */
    public void g() {
    }

    /** Sets the debug draw. */
    public void a(a.a.a.d debugDraw) {
        this.debugDraw = debugDraw;
    }

    /** Sets the contact listener. */
    public void a(a.a.a.c contactListener) {
        this.contactListener = contactListener;
    }

    /** Flag switched on at resume and off at pause; kept but has no effect in the stand-in. */
    public void a(boolean flag) {
        this.flag = flag;
    }

    /** Steps the simulation by the given time; does nothing in the stand-in. */
    public void a(float step) {
    }

    /** Destroys the body: removes it from this world's list. */
    public void a(a_2 body) {
        bodies.remove(body);
    }
}
