// Stand-in for AE2's storage and conversion monitors: the amount centred on the screen.
package appeng.parts.reporting;

import appeng.api.storage.data.IAEStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

public class AbstractPartMonitor {
    public void tesrRenderItemNumber(IAEStack stack) {
        FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
        String text = String.valueOf(stack.getStackSize());
        int width = fr.func_78256_a(text);
        GL11.glPushMatrix();
        GL11.glTranslatef(-0.5f * width, 0, 0);
        fr.func_78276_b(text, 0, 0, 0);
        GL11.glPopMatrix();
    }
}
