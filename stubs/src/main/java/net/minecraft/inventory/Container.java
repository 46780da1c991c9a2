// Stand-in for Minecraft's Container: only its type is used.
package net.minecraft.inventory;

public abstract class Container {
}
