/*
 * Mod entry point that reads the config and builds the shared font during init, then registers
 * that font as a resource reload listener in postInit. The order matters: registration casts and
 * uses the font created earlier.
 */
package com.github.lanvevio.o9f;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IReloadableResourceManager;

@Mod(modid = "o9f", name = "o9f", version = Tags.VERSION, acceptableRemoteVersions = "*")
public class O9f {
    public static ConfigurableFontRenderer font;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        O9fConfig.load();
        font = new ConfigurableFontRenderer("o9f", "o9f");
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        ((IReloadableResourceManager) Minecraft.func_71410_x().func_110442_L()).func_110542_a(font);
    }
}
