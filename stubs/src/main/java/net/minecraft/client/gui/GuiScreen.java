// Stand-in for Minecraft's GuiScreen (SRG names): size, buttons, initGui.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiScreen extends Gui {
    public int field_146294_l;
    public int field_146295_m;
    public List field_146292_n = new ArrayList();

    public void func_73866_w_() {
    }
}
