/*
 * Replaces AE2's stack-size text with O9fText drawing when the ae2Slots setting is on. The
 * injection runs at the head of drawStackSize and cancels it after drawing, so AE2's font and size
 * arguments are skipped. In every other case the original method runs unchanged.
 */
package com.github.lanvevio.o9f.mixins.late.ae2;

import appeng.api.config.TerminalFontSize;
import appeng.client.render.StackSizeRenderer;

import com.github.lanvevio.o9f.O9fConfig;
import com.github.lanvevio.o9f.O9fText;

import net.minecraft.client.gui.FontRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = StackSizeRenderer.class, remap = false)
public abstract class StackSizeRendererMixin {

    @Inject(method = "drawStackSize(IILjava/lang/String;Lnet/minecraft/client/gui/FontRenderer;Lappeng/api/config/TerminalFontSize;)V", at = @At("HEAD"), cancellable = true)
    private static void o9f$drawStackSize(int offsetX, int offsetY, String customText, FontRenderer font, TerminalFontSize fontSize, CallbackInfo ci) {
        // Both checks must pass. With the setting off, AE2's renderer is used even for strings
        // that O9fText could draw.
        if (O9fConfig.ae2Slots && O9fText.use(customText)) {
            O9fText.drawSlot(customText, offsetX, offsetY, 0xFFFFFF);
            ci.cancel();
        }
    }
}
