package com.github.lanvevio.o9f;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Stateless text rendering helpers over the static O9f.font instance.
 */
public final class O9fText {
    /** Font height, for centering. */
    public static final int HEIGHT = 7;

    private O9fText() {
    }

    /**
     * Replaces colors that are too dark with white, keeping the alpha.
     */
    public static int readable(int color) {
        // Weighted brightness scaled by 1000. Below 80000 counts as too dark: pure blue gives
        // 114*255 = 29070 and turns white.
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        return 299 * r + 587 * g + 114 * b < 80000 ? color & 0xff000000 | 0xffffff : color;
    }

    /** Does the font need to be drawn for this string (o9f itself is consulted). */
    public static boolean use(String s) {
        // Callers use the o9f font only after this returns true. width and drawPlain assume
        // O9f.font is non-null.
        return O9fConfig.enabled && O9f.font != null && s != null && !s.isEmpty()
                && O9f.font.canRender(s);
    }

    public static int width(String s) {
        return O9f.font.func_78256_a(s);
    }

    /**
     * A count in the lower right corner of a 16x16 slot: right edge to the right edge,
     * bottom edge to the bottom edge. A count wider than 18 pixels is shrunk
     * (down to half size) when fitToSlot is on.
     */
    public static void drawSlot(String s, int x, int y, int color) {
        color = readable(color);
        // w is the text width plus one, and the text is placed so that a box w pixels wide ends at
        // x+16.
        final int w = width(s) + 1;
        if (O9fConfig.fitToSlot && w > 18) {
            // For w=24, k=0.75 and the drawn width is 18. For w=40 the factor is clamped to 0.5,
            // and the text still overflows.
            final float k = Math.max(0.5f, 18f / w);
            GL11.glPushMatrix();
            // The origin moves to the slot's corner so scaling keeps that corner fixed.
            GL11.glTranslatef(x + 16, y + 16, 0);
            GL11.glScalef(k, k, 1);
            // x: -w. i.e. right edge to the right edge
            O9f.font.func_78261_a(s, -w, -HEIGHT, color);
            GL11.glPopMatrix();
            return;
        }
        O9f.font.func_78261_a(s, x + 16 - w, y + 16 - HEIGHT, color);
    }

    /**
     * Generic placement in a rectangle: anchor 0 center, -1 start, +1 end;
     * too wide strings are shrunk (fitToSlot).
     */
    public static void drawAligned(String s, int rx, int ry, int rw, int rh,
                                   int ax, int ay, int color) {
        color = readable(color);
        final int w = width(s) + 1;
        // Two pixels of overhang past rw are allowed before shrinking. For rw=16 and w=24, k=0.75
        // and sw=18.
        final float k = O9fConfig.fitToSlot && w > rw + 2
                ? Math.max(0.5f, (rw + 2f) / w) : 1f;
        final float sw = w * k;
        final float sh = HEIGHT * k;
        final float px = ax < 0 ? rx : ax > 0 ? rx + rw - sw : rx + (rw - sw) / 2f;
        final float py = ay < 0 ? ry : ay > 0 ? ry + rh - sh : ry + (rh - sh) / 2f;

        GL11.glPushMatrix();
        // Only the origin snaps to whole pixels; the scale is applied after it.
        GL11.glTranslatef(Math.round(px), Math.round(py), 0);
        if (k != 1f) GL11.glScalef(k, k, 1);
        O9f.font.func_78261_a(s, 0, 0, color);
        GL11.glPopMatrix();
    }

    /** Draws the string at x, y in the o9f font with a readable color. */
    public static int drawPlain(String s, int x, int y, int color) {
        return O9f.font.func_78276_b(s, x, y, readable(color));
    }

    /** Uses o9f if it can render the string, else the given renderer. */
    public static int widthOr(FontRenderer fr, String s) {
        // The +1 matches the width used by drawSlot and drawAligned. The fallback renderer's width
        // has no such margin.
        return use(s) ? width(s) + 1 : fr.func_78256_a(s);
    }

    public static int drawPlainOr(FontRenderer fr, String s, int x, int y, int color) {
        return use(s) ? drawPlain(s, x, y, color) : fr.func_78276_b(s, x, y, color);
    }
}
