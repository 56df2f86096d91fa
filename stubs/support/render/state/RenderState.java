package support.render.state;

/**
 * Stand-in for the native engine renderer's state holder. The renderer is a host program
 * and is not part of this project, so there is no render loop here to resume.
 */
public final class RenderState {

    private RenderState() {}

    public static void resume() {
    }
}
