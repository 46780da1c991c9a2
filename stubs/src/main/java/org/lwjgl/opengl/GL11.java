// Stand-in for LWJGL's GL11 without OpenGL: it records each shape drawn (texture, colour, vertices after translate and scale).
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

public class GL11 {
    public static final int GL_TRIANGLE_STRIP = 5, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771, GL_LIGHTING = 2896,
            GL_DEPTH_TEST = 2929, GL_BLEND = 3042;
    /** Set by the TextureManager stand-in. */
    public static String texture;
    public static final List<Shape> drawn = new ArrayList<>();
    private static final Deque<float[]> stack = new ArrayDeque<>();
    /** x and y translation, x and y scale. */
    private static float[] matrix = {0, 0, 1, 1};
    private static int color;
    private static float u, v;

    public static class Shape {
        public final String texture = GL11.texture;
        public final int color = GL11.color;
        public final float scale = matrix[2];
        /** x, y, u, v of each vertex. */
        public final List<float[]> vertices = new ArrayList<>();

        @Override
        public String toString() {
            return String.format(Locale.ROOT, "%s #%06X at %.2f,%.2f scale %.2f", texture, color & 0xFFFFFF, vertices.get(0)[0], vertices.get(0)[1], scale);
        }
    }

    public static void glPushMatrix() {
        stack.push(matrix.clone());
    }

    public static void glPopMatrix() {
        matrix = stack.pop();
    }

    /**
     * z is ignored, whereas OpenGL also translates along z.
     */
    public static void glTranslatef(float x, float y, float z) {
        matrix[0] += matrix[2] * x;
        matrix[1] += matrix[3] * y;
    }

    public static void glScalef(float x, float y, float z) {
        matrix[2] *= x;
        matrix[3] *= y;
    }

    public static void glColor4f(float r, float g, float b, float a) {
        color = Math.round(a * 255) << 24 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
    }

    public static void glBegin(int mode) {
        drawn.add(new Shape());
    }

    public static void glTexCoord2f(float s, float t) {
        u = s;
        v = t;
    }

    /**
     * Records the vertex instead of sending it to OpenGL, and z is dropped.
     */
    public static void glVertex3f(float x, float y, float z) {
        drawn.get(drawn.size() - 1).vertices.add(new float[] {matrix[0] + matrix[2] * x, matrix[1] + matrix[3] * y, u, v});
    }

    /**
     * Does nothing, as do glEnable, glDisable and glBlendFunc, which change render state in
     * OpenGL.
     */
    public static void glEnd() {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glBlendFunc(int source, int destination) {
    }
}
