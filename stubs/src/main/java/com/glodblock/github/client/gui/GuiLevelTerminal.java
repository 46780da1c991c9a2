// Stand-in for AE2 Fluid Crafting's level terminal: an amount in the slot's corner, in a black outline.
package com.glodblock.github.client.gui;

import appeng.api.config.TerminalFontSize;
import appeng.core.AEConfig;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

public class GuiLevelTerminal {
    public void drawReadableAmount(FontRenderer fontRenderer, long amount, boolean alignBottom, int color) {
        String text = String.valueOf(amount);
        float k = AEConfig.instance.getTerminalFontSize() == TerminalFontSize.SMALL ? 0.5f : 0.85f;
        GL11.glPushMatrix();
        GL11.glScalef(k, k, 1);
        int x = (int) (16 / k) - fontRenderer.func_78256_a(text);
        int y = alignBottom ? (int) (16 / k) - 8 : 1;
        fontRenderer.func_78276_b(text, x - 1, y, 0);
        fontRenderer.func_78276_b(text, x + 1, y, 0);
        fontRenderer.func_78276_b(text, x, y - 1, 0);
        fontRenderer.func_78276_b(text, x, y + 1, 0);
        fontRenderer.func_78276_b(text, x, y, color);
        GL11.glPopMatrix();
    }
}
