// Stand-in for the obfuscated physics library's world query callback (a.a.a.g): only the member this project implements.
package a.a.a;

public interface g {
    /** Called for each fixture found; return true to keep the query going, false to stop it. */
    boolean a(a.a.d.e fixture);
}
