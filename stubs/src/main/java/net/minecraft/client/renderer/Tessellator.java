// Stand-in for Minecraft's Tessellator: only its type is used.
package net.minecraft.client.renderer;

public class Tessellator {
}
