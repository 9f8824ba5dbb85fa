// Stand-in for the obfuscated physics library's contact listener interface (a.a.a.c): the project implements it without any members.
package a.a.a;

public interface c {
}
