// Stand-in for AE2's StackSizeRenderer: the amount at the slot's lower right, scaled by the terminal font size.
package appeng.client.render;

import appeng.api.config.TerminalFontSize;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

public class StackSizeRenderer {
    public static void drawStackSize(int offsetX, int offsetY, String customText, FontRenderer font, TerminalFontSize fontSize) {
        float k = fontSize == TerminalFontSize.SMALL ? 0.5f : 0.85f;
        GL11.glPushMatrix();
        GL11.glScalef(k, k, 1);
        int w = font.func_78256_a(customText);
        font.func_78261_a(customText, (int) ((offsetX + 16 - w * k) / k), (int) ((offsetY + 16 - 7 * k) / k), 0xFFFFFF);
        GL11.glPopMatrix();
    }
}
