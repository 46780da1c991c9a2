// Stand-in for NEI's GuiContainerManager: 2D and 3D state, and big stack sizes at the slot's lower right.
package codechicken.nei.guihook;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

public class GuiContainerManager {
    public static void enable2DRender() {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public static void enable3DRender() {
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    protected static void drawBigStackSize(int offsetX, int offsetY, String stackSize, float scale) {
        FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
        enable2DRender();
        GL11.glPushMatrix();
        GL11.glScalef(scale, scale, 1);
        fr.func_78261_a(stackSize, (int) ((offsetX + 17 - fr.func_78256_a(stackSize) * scale) / scale), (int) ((offsetY + 17 - 8 * scale) / scale), 0xFFFFFF);
        GL11.glPopMatrix();
        enable3DRender();
    }
}
