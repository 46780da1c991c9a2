/*
 * Routes the fluid monitor's width and draw calls through O9fText; both must go the same way, or
 * the amount would be centred for one font and drawn in another.
 */
package com.github.lanvevio.o9f.mixins.late.ae2fc;

import com.glodblock.github.common.parts.base.FCPartMonitor;

import com.github.lanvevio.o9f.O9fText;

import net.minecraft.client.gui.FontRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** The amount on AE2 Fluid Crafting's fluid storage monitor in o9f when it can draw it. */
@Mixin(value = FCPartMonitor.class, remap = false)
public abstract class FCPartMonitorMixin {
    @Redirect(method = "tesrRenderScreen", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/FontRenderer;getStringWidth(Ljava/lang/String;)I", remap = true))
    private int o9f$width(FontRenderer fr, String s) {
        return O9fText.widthOr(fr, s);
    }

    @Redirect(method = "tesrRenderScreen", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/FontRenderer;drawString(Ljava/lang/String;III)I", remap = true))
    private int o9f$draw(FontRenderer fr, String s, int x, int y, int color) {
        return O9fText.drawPlainOr(fr, s, x, y, color);
    }
}
