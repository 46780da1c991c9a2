// Stand-in for AE2 Fluid Crafting's fluid storage monitor: the amount centred on the screen.
package com.glodblock.github.common.parts.base;

import appeng.api.storage.data.IAEFluidStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

public class FCPartMonitor {
    private void tesrRenderScreen(Tessellator tess, IAEFluidStack fluid) {
        FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
        String amount = String.valueOf(fluid.getStackSize());
        GL11.glPushMatrix();
        GL11.glTranslatef(-0.5f * fr.func_78256_a(amount), 0, 0);
        fr.func_78276_b(amount, 0, 0, 0);
        GL11.glPopMatrix();
    }
}
