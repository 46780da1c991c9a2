/*
 * Takes over duradisplay's TextRenderer.Render when O9fText accepts the shadowed value. The text
 * is drawn inside the 16x16 item area at the corner, edge or centre chosen by the position field,
 * and the original call is then cancelled.
 */
package com.github.lanvevio.o9f.mixins.late.duradisplay;

import com.caedis.duradisplay.render.TextRenderer;
import com.github.lanvevio.o9f.O9fText;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = TextRenderer.class, remap = false)
public abstract class TextRendererMixin {
    @Shadow
    private String value;
    @Shadow
    private int color;
    @Shadow
    private int position;

    @Inject(method = "Render", at = @At(value = "HEAD"), cancellable = true)
    private void o9f$render(FontRenderer fontRenderer, int xPosition, int yPosition, CallbackInfo ci) {
        if (!O9fText.use(value))
            return;

        // position is read as a 3x3 grid numbered from 1. A remainder of 1 gives ax -1, 2 gives 0,
        // and 0 gives 1; positions 1-3 give ay 1, 4-6 give 0, and 7-9 give -1. For example,
        // position 9 yields ax 1 and ay -1.
        int ax = position % 3 == 1 ? -1 : position % 3 == 2 ? 0 : 1;
        int ay = position >= 7 ? -1 : position >= 4 ? 0 : 1;

        GL11.glPushMatrix();
        // Lighting and depth testing are turned off and z is raised by 25 so the text appears over
        // the item; both are re-enabled after drawing.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glTranslatef(0, 0, 25);
        O9fText.drawAligned(value, xPosition, yPosition, 16, 16, ax, ay, color);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glPopMatrix();
        ci.cancel();
    }
}
