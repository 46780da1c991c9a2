// Stand-in for AE2's crafting CPU monitor renderer: the amount of the job centred on the screen.
package appeng.client.render.blocks;

import appeng.api.storage.data.IAEStack;
import appeng.tile.crafting.TileCraftingMonitorTile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

public class RenderBlockCraftingCPUMonitor {
    private void tesrRenderScreen(Tessellator tess, TileCraftingMonitorTile monitor, IAEStack ais) {
        FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
        String msg = String.valueOf(ais.getStackSize());
        GL11.glPushMatrix();
        GL11.glTranslatef(-0.5f * fr.func_78256_a(msg), 0, 0);
        fr.func_78276_b(msg, 0, 0, 0);
        GL11.glPopMatrix();
    }
}
