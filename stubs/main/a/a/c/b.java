// Stand-in for the obfuscated physics library's viewport type (a.a.c.b): the project only passes one to the debug draw.
package a.a.c;

public interface b {
}
