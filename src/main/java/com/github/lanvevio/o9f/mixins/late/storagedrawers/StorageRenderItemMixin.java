/*
 * Intercepts the shadowed count draw in the drawer item overlay. Strings that O9fText.use accepts
 * are drawn by O9fText.drawSlot at the slot's own x and y, and all others go to the font renderer
 * as before.
 */
package com.github.lanvevio.o9f.mixins.late.storagedrawers;

import com.github.lanvevio.o9f.O9fText;
import com.jaquadro.minecraft.storagedrawers.client.renderer.StorageRenderItem;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(StorageRenderItem.class)
public abstract class StorageRenderItemMixin {
    @Redirect(
        method = "renderItemOverlayIntoGUI",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/gui/FontRenderer;drawStringWithShadow(Ljava/lang/String;III)I"))
    private int o9f$count(
        FontRenderer fr, String s, int tx, int ty, int color, FontRenderer fr2, TextureManager tm, ItemStack stack,
        int x, int y, String text) {
        // Rejected strings keep the original call with the caller's scaled coordinates tx and ty.
        if (!O9fText.use(s)) return fr.func_78261_a(s, tx, ty, color);

        // Undo the half scale used for non-unicode fonts before drawing the count at the slot position
        float k = fr.func_82883_a() ? 1f : .5f;

        // The push and pop keep this scale from leaking into the rest of the overlay.
        GL11.glPushMatrix();
        // With k at 0.5 this scales by 2, which cancels the halving.
        GL11.glScalef(1 / k, 1 / k, 1);
        O9fText.drawSlot(s, x, y, color);
        GL11.glPopMatrix();

        return 0;
    }
}
