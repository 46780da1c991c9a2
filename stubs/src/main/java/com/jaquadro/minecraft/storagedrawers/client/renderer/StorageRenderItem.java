// Stand-in for Storage Drawers' item renderer: counts at half scale (full with the unicode font) at the slot's lower right.
package com.jaquadro.minecraft.storagedrawers.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class StorageRenderItem extends RenderItem {
    public void func_94148_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y, String text) {
        float k = font.func_82883_a() ? 1f : .5f;
        GL11.glPushMatrix();
        GL11.glScalef(k, k, 1);
        font.func_78261_a(text, (int) ((x + 16) / k) - font.func_78256_a(text) - 1, (int) ((y + 16) / k) - 8, 0xFFFFFF);
        GL11.glPopMatrix();
    }
}
