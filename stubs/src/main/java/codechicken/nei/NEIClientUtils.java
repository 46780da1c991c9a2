// Stand-in for NEI's NEIClientUtils: overlay texts aligned in a rectangle, drawn in its 2D render context.
package codechicken.nei;

import codechicken.lib.vec.Rectangle4i;
import codechicken.nei.guihook.GuiContainerManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

public class NEIClientUtils {
    public static class Alignment {
        public static final Alignment Center = new Alignment(0, 0);
        public final int x;
        public final int y;

        private Alignment(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    public static void gl2DRenderContext(Runnable callback) {
        GuiContainerManager.enable2DRender();
        callback.run();
        GuiContainerManager.enable3DRender();
    }

    public static void drawNEIOverlayText(String text, Rectangle4i rect, float scale, int color, boolean shadow, Alignment alignment) {
        gl2DRenderContext(() -> {
            FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
            GL11.glPushMatrix();
            GL11.glScalef(scale, scale, 1);
            float x = rect.x + (alignment.x + 1) * (rect.w - fr.func_78256_a(text) * scale) / 2, y = rect.y + (alignment.y + 1) * (rect.h - 8 * scale) / 2;
            fr.func_85187_a(text, (int) (x / scale), (int) (y / scale), color, shadow);
            GL11.glPopMatrix();
        });
    }
}
