/*
 * Draws text with a bitmap font whose glyph metrics come from a JSON file beside the PNG atlas.
 * The constructor loads the metrics, and the per-character draw and width overrides look each
 * character up in the loaded map, falling back to the upper-case glyph and then to a plain space
 * advance. canRender lets callers check a whole string first, and the resource-reload callback
 * re-reads the JSON into the shared data field.
 */
package com.github.lanvevio.o9f;

import com.github.lanvevio.o9f.lib.Reference;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.io.IOUtils;
import org.lwjgl.opengl.GL11;

public class ConfigurableFontRenderer extends FontRenderer {
    protected final ResourceLocation locationFontData;
    protected FontData data;

    public ConfigurableFontRenderer(String domain, String name) {
        // The atlas path is built from the two arguments, so ("o9f", "o9f") gives
        // o9f:textures/font/o9f.png, and the metrics path below follows the same pattern.
        super(Minecraft.func_71410_x().field_71474_y, new ResourceLocation(String.format("%s:textures/font/%s.png", domain, name)), Minecraft.func_71410_x().field_71446_o, false);
        locationFontData = new ResourceLocation(String.format("%s:font/%s.json", domain, name));
        field_78288_b = 13;
        // Metrics are read here, so the resource manager must already be available when the
        // renderer is constructed.
        loadFontData();
    }

    /**
     * Only the space character passes without a glyph; a lower-case letter passes if its
     * upper-case form has one, so with only 'A', 'B' and 'C' defined, "abc" returns true.
     */
    public boolean canRender(String str) {
        if (data == null || data.glyphs == null)
            return false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c != ' ' && glyph(c) == null)
                return false;
        }
        return true;
    }

    protected Glyph glyph(char c) {
        Glyph g = data.glyphs.get(c);
        if (g == null && Character.isLowerCase(c))
            g = data.glyphs.get(Character.toUpperCase(c)); // fall back to the upper-case glyph
        return g;
    }

    @Override
    public int func_85187_a(String str, int x, int y, int color, boolean shadow) {
        return super.func_85187_a(str, x, y, color, false); // never draws a shadow
    }

    /**
     * Space and characters without a glyph draw nothing and only advance by space plus tracking.
     */
    protected float func_78266_a(int iChar, boolean italic) {
        char c = (char) iChar;
        if (c == ' ') return data.space + data.tracking;
        Glyph glyph = glyph(c);
        if (glyph == null) return data.space + data.tracking;

        // size is the side of the square atlas in pixels, so texture coordinates are pixel
        // positions divided by it: u=8, w=5, size=128 spans 0.0625 to about 0.1016.
        final float size = data.size;
        final float height = data.height;
        final float u = glyph.u;
        final float v = glyph.v;
        // The top vertices move right by one and the bottom ones left by one, which slants the
        // glyph for italic.
        final float italicOffset = italic ? 1 : 0;

        bindTexture(field_111273_g);

        final float w = glyph.w;
        final float posY = field_78296_k + glyph.shift;

        // Strip order is top-left, bottom-left, top-right, bottom-right, forming one quad from two
        // triangles.
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glTexCoord2f(u / size, v / size);
        GL11.glVertex3f(field_78295_j + italicOffset, posY, 0.0F);
        GL11.glTexCoord2f(u / size, (v + height) / size);
        GL11.glVertex3f(field_78295_j - italicOffset, posY + height, 0.0F);
        GL11.glTexCoord2f((u + w) / size, v / size);
        GL11.glVertex3f(field_78295_j + w + italicOffset, posY, 0.0F);
        GL11.glTexCoord2f((u + w) / size, (v + height) / size);
        GL11.glVertex3f(field_78295_j + w - italicOffset, posY + height, 0.0F);
        GL11.glEnd();

        return glyph.w + data.tracking;
    }

    /**
     * A glyph with w=5 and tracking 1 reports 6, matching the advance the draw method returns.
     */
    public int func_78263_a(char c) {
        final Glyph glyph = glyph(c);
        return (glyph == null ? data.space : glyph.w) + data.tracking;
    }

    /**
     * Called by the resource manager after registration in O9f.postInit, so a resource pack change
     * replaces the metrics.
     */
    public void func_110549_a(IResourceManager manager) {
        loadFontData();
    }

    protected void loadFontData() {
        try (final InputStream stream = Minecraft.func_71410_x().func_110442_L().func_110536_a(locationFontData).func_110527_b()) {
            // The whole FontData is replaced; a read failure is rethrown unchecked and leaves the
            // previous data in place.
            data = Reference.GSON.fromJson(IOUtils.toString(stream, StandardCharsets.UTF_8), FontData.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * u and v are the glyph's top-left pixel in the atlas, w its width, and shift a vertical
     * offset added to the draw y.
     */
    public static class Glyph {
        public int u;
        public int v;
        public int w;
        public int shift;
    }
    public static class FontData {
        public int tracking; // extra space between symbols
        public int space; // width of space
        /**
         * size is the atlas side in pixels and height the pixel height shared by every glyph.
         */
        public int size;
        public int height;
        public Map<Character, Glyph> glyphs;
    }
}
