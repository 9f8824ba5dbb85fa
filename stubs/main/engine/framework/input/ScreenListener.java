// Stand-in for the engine library's screen listener interface (engine.framework.input.ScreenListener): MainMenuScreen implements it without any members.
package engine.framework.input;

public interface ScreenListener {
}
