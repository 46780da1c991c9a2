// Stand-in for Minecraft's Gui (SRG names): textured rectangles.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {
    /**
     * Draws at z 0 through direct GL11 calls, whereas vanilla uses the Tessellator and zLevel.
     */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        quad(x, y, width, height, u / 256f, v / 256f, width / 256f, height / 256f);
    }

    static void quad(float x, float y, float w, float h, float u, float v, float uw, float vh) {
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glTexCoord2f(u, v);
        GL11.glVertex3f(x, y, 0);
        GL11.glTexCoord2f(u, v + vh);
        GL11.glVertex3f(x, y + h, 0);
        GL11.glTexCoord2f(u + uw, v);
        GL11.glVertex3f(x + w, y, 0);
        GL11.glTexCoord2f(u + uw, v + vh);
        GL11.glVertex3f(x + w, y + h, 0);
        GL11.glEnd();
    }
}
