// Stand-in for AE2's terminal window: initGui puts its 16x16 side buttons at (guiLeft - 18, guiTop + 8 + 20 n).
package appeng.client.gui.implementations;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiMEMonitorable extends GuiContainer {
    private final int sideButtons;

    public GuiMEMonitorable(int sideButtons) {
        super(null);
        this.sideButtons = sideButtons;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_146292_n.clear();
        for (int n = 0; n < sideButtons; n++)
            field_146292_n.add(new GuiButton(n, field_147003_i - 18, field_147009_r + 8 + 20 * n, 16, 16, ""));
    }
}
