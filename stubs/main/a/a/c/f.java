// Stand-in for the obfuscated physics library's concrete viewport (a.a.c.f): only the no-arg constructor this project calls.
package a.a.c;

public class f implements b {
    public f() {
    }
}
