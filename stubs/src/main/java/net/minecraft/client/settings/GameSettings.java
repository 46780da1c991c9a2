// Stand-in for Minecraft's GameSettings: only its type is used.
package net.minecraft.client.settings;

public class GameSettings {
}
