/*
 * Intercepts NEI's overlay text drawing for strings O9fText accepts. It draws them inside the
 * given rectangle, using NEI's alignment x and y values and the requested colour, within NEI's 2D
 * render context. The shadow and scale arguments are not used on this path, and the original
 * method is cancelled.
 */
package com.github.lanvevio.o9f.mixins.late.nei;

import codechicken.lib.vec.Rectangle4i;
import codechicken.nei.NEIClientUtils;

import com.github.lanvevio.o9f.O9fText;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = NEIClientUtils.class, remap = false)
public abstract class NEIClientUtilsMixin {
    @Inject(method = "drawNEIOverlayText(Ljava/lang/String;Lcodechicken/lib/vec/Rectangle4i;FIZLcodechicken/nei/NEIClientUtils$Alignment;)V", at = @At("HEAD"), cancellable = true)
    private static void o9f$drawNEIOverlayText(String text, Rectangle4i rect, float scale, int color, boolean shadow, NEIClientUtils.Alignment alignment, CallbackInfo ci) {
        if (!O9fText.use(text))
            return;
        NEIClientUtils.gl2DRenderContext(() -> O9fText.drawAligned(text, rect.x, rect.y, rect.w, rect.h, alignment.x, alignment.y, color));
        ci.cancel();
    }
}
