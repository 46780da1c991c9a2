// Stand-in for Minecraft's FontRenderer (SRG names): the vanilla loop over a plain atlas of 6 px chars, 4 px spaces.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class FontRenderer implements IResourceManagerReloadListener {
    public int field_78288_b = 9;
    protected float field_78295_j, field_78296_k;
    protected final ResourceLocation field_111273_g;
    private final TextureManager field_78298_i;
    private final boolean field_78293_l;

    public FontRenderer(GameSettings settings, ResourceLocation font, TextureManager textures, boolean unicode) {
        field_111273_g = font;
        field_78298_i = textures;
        field_78293_l = unicode;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return func_85187_a(text, x, y, color, false);
    }

    public int func_78261_a(String text, int x, int y, int color) {
        return func_85187_a(text, x, y, color, true);
    }

    public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
        if ((color & 0xfc000000) == 0) color |= 0xff000000;
        int end = shadow ? renderString(text, x + 1, y + 1, (color & 0xfcfcfc) >> 2 | color & 0xff000000) : 0;
        return Math.max(end, renderString(text, x, y, color));
    }

    private int renderString(String text, int x, int y, int color) {
        GL11.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >>> 24) / 255f);
        field_78295_j = x;
        field_78296_k = y;
        for (char c : text.toCharArray()) field_78295_j += func_78266_a(c, false);
        return (int) field_78295_j;
    }

    protected float func_78266_a(int c, boolean italic) {
        bindTexture(field_111273_g);
        Gui.quad(field_78295_j, field_78296_k, 5, 8, c % 16 / 16f, c / 16 / 16f, 5 / 128f, 8 / 128f);
        return func_78263_a((char) c);
    }

    /**
     * Fixed widths, 4 px for a space and 6 px otherwise, whereas vanilla reads each glyph's width
     * from the font texture.
     */
    public int func_78263_a(char c) {
        return c == ' ' ? 4 : 6;
    }

    /**
     * Counts § formatting codes as glyphs, which vanilla skips when measuring.
     */
    public int func_78256_a(String text) {
        int width = 0;
        for (char c : text.toCharArray()) width += func_78263_a(c);
        return width;
    }

    public boolean func_82883_a() {
        return field_78293_l;
    }

    /**
     * Empty here, whereas vanilla rereads the font texture's glyph widths on reload.
     */
    @Override
    public void func_110549_a(IResourceManager manager) {
    }

    protected void bindTexture(ResourceLocation location) {
        field_78298_i.func_110577_a(location);
    }
}
