// Stand-in for Minecraft's ItemStack: only its type is used.
package net.minecraft.item;

public class ItemStack {
}
