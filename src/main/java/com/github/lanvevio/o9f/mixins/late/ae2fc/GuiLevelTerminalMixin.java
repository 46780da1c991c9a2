/*
 * Redirects five drawString calls inside the level terminal's drawReadableAmount. Each of the
 * first four, chosen by ordinal, is skipped with a return of 0 when O9fText accepts the string,
 * and is drawn normally otherwise. The fifth draws accepted text through O9fText itself. It first
 * scales the transform by the inverse of the terminal font factor, then uses slot or box placement
 * depending on alignBottom.
 */
package com.github.lanvevio.o9f.mixins.late.ae2fc;

import appeng.api.config.TerminalFontSize;
import appeng.core.AEConfig;

import com.github.lanvevio.o9f.O9fText;
import com.glodblock.github.client.gui.GuiLevelTerminal;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = GuiLevelTerminal.class, remap = false)
public abstract class GuiLevelTerminalMixin {
    /**
     * Descriptor shared by all five redirects; the ordinal selects which drawString call in
     * drawReadableAmount each one replaces.
     */
    private static final String DRAW = "Lnet/minecraft/client/gui/FontRenderer;drawString(Ljava/lang/String;III)I";

    private static int o9f$outline(FontRenderer fr, String s, int x, int y, int color) {
        // Skips the call entirely for strings O9fText accepts, so only the ordinal-4 redirect
        // produces output for them.
        return O9fText.use(s) ? 0 : fr.func_78276_b(s, x, y, color);
    }

    @Redirect(method = "drawReadableAmount", at = @At(value = "INVOKE", target = DRAW, ordinal = 0, remap = true))
    private int o9f$outline0(FontRenderer fr, String s, int x, int y, int color) {
        return o9f$outline(fr, s, x, y, color);
    }

    @Redirect(method = "drawReadableAmount", at = @At(value = "INVOKE", target = DRAW, ordinal = 1, remap = true))
    private int o9f$outline1(FontRenderer fr, String s, int x, int y, int color) {
        return o9f$outline(fr, s, x, y, color);
    }

    @Redirect(method = "drawReadableAmount", at = @At(value = "INVOKE", target = DRAW, ordinal = 2, remap = true))
    private int o9f$outline2(FontRenderer fr, String s, int x, int y, int color) {
        return o9f$outline(fr, s, x, y, color);
    }

    @Redirect(method = "drawReadableAmount", at = @At(value = "INVOKE", target = DRAW, ordinal = 3, remap = true))
    private int o9f$outline3(FontRenderer fr, String s, int x, int y, int color) {
        return o9f$outline(fr, s, x, y, color);
    }

    @Redirect(method = "drawReadableAmount", at = @At(value = "INVOKE", target = DRAW, ordinal = 4, remap = true))
    private int o9f$main(FontRenderer fr, String s, int x, int y, int color, FontRenderer fontRenderer, long amount, boolean alignBottom, int color2) {
        if (!O9fText.use(s)) return fr.func_78276_b(s, x, y, color);
        // k is 0.5 for SMALL and 0.85 otherwise, so the scale by 1/k is 2 or about 1.18.
        // Coordinates 0, 0 are relative to the transform already in effect.
        float k = AEConfig.instance.getTerminalFontSize() == TerminalFontSize.SMALL ? 0.5F : 0.85F;
        GL11.glPushMatrix();
        GL11.glScalef(1 / k, 1 / k, 1);
        // Bottom alignment uses the standard slot placement. Otherwise the text is aligned in a
        // 16x16 box one pixel down, with alignment values 1 and -1.
        if (alignBottom)
            O9fText.drawSlot(s, 0, 0, color);
        else
            O9fText.drawAligned(s, 0, 1, 16, 16, 1, -1, color);
        // Popping restores the transform before drawReadableAmount continues.
        GL11.glPopMatrix();
        return 0;
    }
}
