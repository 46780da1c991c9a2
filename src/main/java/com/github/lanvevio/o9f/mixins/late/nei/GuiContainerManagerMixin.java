/*
 * Intercepts NEI's drawBigStackSize for strings O9fText accepts. It draws them in white at the
 * slot offset between NEI's 2D and 3D render toggles, then cancels NEI's own drawing. The scale
 * argument is not used on this path.
 */
package com.github.lanvevio.o9f.mixins.late.nei;

import codechicken.nei.guihook.GuiContainerManager;

import com.github.lanvevio.o9f.O9fText;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = GuiContainerManager.class, remap = false)
public abstract class GuiContainerManagerMixin {
    @Inject(method = "drawBigStackSize", at = @At("HEAD"), cancellable = true)
    private static void o9f$drawBigStackSize(int offsetX, int offsetY, String stackSize, float scale, CallbackInfo ci) {
        if (!O9fText.use(stackSize)) return;
        GuiContainerManager.enable2DRender();
        O9fText.drawSlot(stackSize, offsetX, offsetY, 0xFFFFFF);
        GuiContainerManager.enable3DRender();
        ci.cancel();
    }
}
