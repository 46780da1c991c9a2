// Stand-in for Minecraft's GuiContainer (SRG names): a 176x166 window centred by initGui.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public class GuiContainer extends GuiScreen {
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container container) {
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_147003_i = (field_146294_l - 176) / 2;
        field_147009_r = (field_146295_m - 166) / 2;
    }
}
