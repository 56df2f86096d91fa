/*
 * Picks an EGL configuration by trying four attribute lists in turn, from the requested sizes with
 * multisampling down to one that asks only for the renderable type. chooseConfig builds the lists
 * from the seven stored values and hands each to chooseBestConfig. It returns the first match, or
 * logs a warning and returns null when none matches.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class FallbackConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * Used for EGL_RENDERABLE_TYPE in every list, where 4 is the EGL bit for OpenGL ES 2.0
     * contexts.
     */
    private final int esVersionBit = 4;
    private final int bufferSizeHint = 64;
    /**
     * Red, green, blue, alpha, depth, stencil and sample counts in that order, read at indices 0
     * to 6.
     */
    private int[] attribs;

    public FallbackConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize, int sampleSize) {
        this.attribs = new int[]{redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize, sampleSize};
    }

    /**
     * The array is stored as passed, so later writes to it change what chooseConfig asks for. It
     * needs at least seven entries, or chooseConfig throws ArrayIndexOutOfBoundsException.
     */
    public FallbackConfigChooser(int[] options) {
        this.attribs = options;
    }

    /**
     * Asks EGL for at most one match, and yields null when the call fails or reports zero configs.
     */
    private EGLConfig chooseBestConfig(EGL10 egl, EGLDisplay display, int[] configAttribs) {
        EGLConfig[] chosenConfig = new EGLConfig[1];
        int[] numConfigs = new int[1];
        return !egl.eglChooseConfig(display, configAttribs, chosenConfig, 1, numConfigs) || numConfigs[0] <= 0 ? null : chosenConfig[0];
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // With depth 24 and 4 samples, the first list asks for depth 24 with sample buffers 1 and
        // 4 samples, the second for depth 16 with the same sampling, and the third for depth 16
        // with no sampling. A depth of 20 would stay 20, since only 24 and above is lowered.
        int[][] configAttrs = new int[][]{
                // 最高质量配置
                {EGL10.EGL_RED_SIZE, attribs[0], EGL10.EGL_GREEN_SIZE, attribs[1],
                        EGL10.EGL_BLUE_SIZE, attribs[2], EGL10.EGL_ALPHA_SIZE, attribs[3],
                        EGL10.EGL_DEPTH_SIZE, attribs[4], EGL10.EGL_STENCIL_SIZE, attribs[5],
                        EGL10.EGL_SAMPLE_BUFFERS, attribs[6] > 0 ? 1 : 0, EGL10.EGL_SAMPLES, attribs[6],
                        EGL10.EGL_RENDERABLE_TYPE, esVersionBit, EGL10.EGL_NONE},

                // 深度上限16位，保留多重采样
                {EGL10.EGL_RED_SIZE, attribs[0], EGL10.EGL_GREEN_SIZE, attribs[1],
                        EGL10.EGL_BLUE_SIZE, attribs[2], EGL10.EGL_ALPHA_SIZE, attribs[3],
                        EGL10.EGL_DEPTH_SIZE, attribs[4] >= 24 ? 16 : attribs[4],
                        EGL10.EGL_STENCIL_SIZE, attribs[5],
                        EGL10.EGL_SAMPLE_BUFFERS, attribs[6] > 0 ? 1 : 0,
                        EGL10.EGL_SAMPLES, attribs[6],
                        EGL10.EGL_RENDERABLE_TYPE, esVersionBit, EGL10.EGL_NONE},

                // 兼容性优先配置（深度上限16位，无多重采样）
                {EGL10.EGL_RED_SIZE, attribs[0], EGL10.EGL_GREEN_SIZE, attribs[1],
                        EGL10.EGL_BLUE_SIZE, attribs[2], EGL10.EGL_ALPHA_SIZE, attribs[3],
                        EGL10.EGL_DEPTH_SIZE, attribs[4] >= 24 ? 16 : attribs[4],
                        EGL10.EGL_STENCIL_SIZE, attribs[5],
                        EGL10.EGL_SAMPLE_BUFFERS, 0, EGL10.EGL_SAMPLES, 0,
                        EGL10.EGL_RENDERABLE_TYPE, esVersionBit, EGL10.EGL_NONE},

                // 紧急备用配置（仅基础要求）
                {EGL10.EGL_RENDERABLE_TYPE, esVersionBit, EGL10.EGL_NONE}
        };

        for (int[] attrs : configAttrs) {
            EGLConfig config = chooseBestConfig(egl, display, attrs);
            if (config != null) {
                return config;
            }
        }

        AppLogger.logWarning(Decoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -92),
                Decoder.decodeKeyMiddle(new byte[]{}, (byte) -92, new byte[]{}));
        return null;
    }
}
