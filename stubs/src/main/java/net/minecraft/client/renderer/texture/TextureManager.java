// Stand-in for Minecraft's TextureManager: binding a texture tells the GL11 stand-in which one is drawn.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
        GL11.texture = location.toString();
    }
}
