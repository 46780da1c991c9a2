/*
 * A 16-by-16 button that flips the O9fConfig.ae2Slots setting when clicked and gives AE2 its
 * position, size, visibility and tooltip text through ITooltip. Drawing puts a fixed tile from
 * AE2's states texture behind a sample number. The number is drawn through O9fText when the
 * setting is on and O9f.font is loaded, and with the vanilla font renderer otherwise, so the label
 * previews the style that is currently active.
 */
package com.github.lanvevio.o9f.compat.ae2;

import appeng.client.gui.widgets.ITooltip;

import com.github.lanvevio.o9f.O9f;
import com.github.lanvevio.o9f.O9fConfig;
import com.github.lanvevio.o9f.O9fText;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SuppressWarnings("ConstantConditions")
public class O9fToggleButton extends GuiButton implements ITooltip {
    private static final ResourceLocation STATES = new ResourceLocation("appliedenergistics2",
            "textures/guis/states.png");
    private static final String SAMPLE = "67";

    public O9fToggleButton(int x, int y) {
        // Button id 2553 with an empty label; the 16 by 16 size matches the values that getWidth
        // and getHeight report.
        super(2553, x, y, 16, 16, "");
    }

    @Override
    public void func_146112_a(final Minecraft mc, final int mouseX, final int mouseY) {
        // A hidden button draws nothing and keeps its last hover flag; isVisible reports the same
        // field to AE2.
        if (!field_146125_m) return;

        field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f
                && mouseY < field_146129_i + field_146121_g;

        GL11.glColor4f(1, 1, 1, 1);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        mc.func_110434_K().func_110577_a(STATES);
        // Draws the 16x16 region at texture coordinates 240, 240 of the bound states texture as
        // the button background.
        func_73729_b(field_146128_h, field_146129_i, 240, 240, 16, 16);
        if (O9fConfig.ae2Slots && O9f.font != null) O9fText.drawAligned(SAMPLE, field_146128_h, field_146129_i, 16, 16, 0, 0, 0xFFFFFF);
        else {
            FontRenderer fr = mc.field_71466_p;
            // Centres the sample horizontally at x + 8 minus half the string width, with the top
            // of the text 4 pixels down.
            fr.func_78261_a(SAMPLE, field_146128_h + 8 - fr.func_78256_a(SAMPLE) / 2, field_146129_i + 4, 0xFFFFFF);
        }
        GL11.glColor4f(1, 1, 1, 1);
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // The setting is toggled only when the base class accepts the press; setAe2Slots receives
        // the inverted current value.
        if (!super.func_146116_c(mc, mouseX, mouseY))
            return false;
        O9fConfig.setAe2Slots(!O9fConfig.ae2Slots);
        return true;
    }

    @Override
    public String getMessage() {
        // The tooltip is two lines split by a newline: the translated title, then the on or off
        // label for the current setting.
        return I18n.func_135052_a("o9f.ae2.button.title") + '\n' + (O9fConfig.ae2Slots ? I18n.func_135052_a("o9f.ae2.button.on") : I18n.func_135052_a("o9f.ae2.button.off"));
    }

    @Override
    public int xPos() {
        return field_146128_h;
    }

    @Override
    public int yPos() {
        return field_146129_i;
    }

    @Override
    public int getWidth() {
        return 16;
    }

    @Override
    public int getHeight() {
        return 16;
    }

    @Override
    public boolean isVisible() {
        return field_146125_m;
    }
}
