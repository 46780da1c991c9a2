/*
 * Sends the width and draw calls of AE2's storage and conversion monitor rendering through
 * O9fText, so centring and painting use the same font.
 */
package com.github.lanvevio.o9f.mixins.late.ae2;

import appeng.parts.reporting.AbstractPartMonitor;

import com.github.lanvevio.o9f.O9fText;

import net.minecraft.client.gui.FontRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** The amount on AE2's storage and conversion monitors in o9f when it can draw it. */
@Mixin(value = AbstractPartMonitor.class, remap = false)
public abstract class AbstractPartMonitorMixin {
    /**
     * remap = true maps this Minecraft target to its runtime name, unlike the class's AE2 names,
     * which stay as written.
     */
    @Redirect(method = "tesrRenderItemNumber", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/FontRenderer;getStringWidth(Ljava/lang/String;)I", remap = true))
    private int o9f$width(FontRenderer fr, String s) {
        return O9fText.widthOr(fr, s);
    }

    /**
     * Both redirects are needed: with only one, the amount would be centred for one font and drawn
     * in the other.
     */
    @Redirect(method = "tesrRenderItemNumber", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/FontRenderer;drawString(Ljava/lang/String;III)I", remap = true))
    private int o9f$draw(FontRenderer fr, String s, int x, int y, int color) {
        return O9fText.drawPlainOr(fr, s, x, y, color);
    }
}
