// Stand-in for AE2's throughput monitor: the amount centred, and under it the change since the last frame.
package appeng.parts.reporting;

import appeng.api.storage.data.IAEStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

public class PartThroughputMonitor extends AbstractPartMonitor {
    private long last;

    @Override
    public void tesrRenderItemNumber(IAEStack stack) {
        FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
        String size = String.valueOf(stack.getStackSize()), change = String.format("%+d", stack.getStackSize() - last);
        last = stack.getStackSize();
        GL11.glPushMatrix();
        GL11.glTranslatef(-0.5f * fr.func_78256_a(size), 0, 0);
        fr.func_78276_b(size, 0, 0, 0);
        GL11.glTranslatef(0.5f * fr.func_78256_a(size) - 0.5f * fr.func_78256_a(change), 10, 0);
        fr.func_78276_b(change, 0, 0, change.startsWith("-") ? 0xAA0000 : 0x00AA00);
        GL11.glPopMatrix();
    }
}
