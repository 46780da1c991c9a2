// Stand-in for DuraDisplay's TextRenderer: the value at the numpad position of the 16x16 slot (7 8 9 top, 1 2 3 bottom).
package com.caedis.duradisplay.render;

import net.minecraft.client.gui.FontRenderer;

public class TextRenderer {
    private String value;
    private int color;
    private int position;

    public TextRenderer(String value, int color, int position) {
        this.value = value;
        this.color = color;
        this.position = position;
    }

    public void Render(FontRenderer fontRenderer, int xPosition, int yPosition) {
        int column = (position - 1) % 3, row = (position - 1) / 3;
        fontRenderer.func_78261_a(value, xPosition + column * (17 - fontRenderer.func_78256_a(value)) / 2, yPosition + (2 - row) * 4, color);
    }
}
