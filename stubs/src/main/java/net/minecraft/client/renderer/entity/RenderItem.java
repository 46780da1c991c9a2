// Stand-in for Minecraft's RenderItem: only its type is used.
package net.minecraft.client.renderer.entity;

public class RenderItem {
}
