/*
 * Chooses the client-side mixins to apply, one group per integration, when that integration's
 * switch is on and its mod id is among the loaded mods. Nothing is chosen on a server or when the
 * master switch is off, and the worldText switch additionally gates the mixins that draw numbers
 * in the world.
 */
package com.github.lanvevio.o9f.asm;

import com.github.lanvevio.o9f.O9fConfig;
import com.gtnewhorizon.gtnhmixins.ILateMixinLoader;
import com.gtnewhorizon.gtnhmixins.LateMixin;

import cpw.mods.fml.relauncher.FMLLaunchHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;

/**
 * Picks the client-side mixins of each integration that is enabled in the config
 * and whose mod is loaded.
 */
@LateMixin
public class LateMixins implements ILateMixinLoader {
    @Override
    public String getMixinConfig() {
        return "mixins.o9f.late.json";
    }

    @Override
    public List<String> getMixins(Set<String> loadedMods) {
        final List<String> mixins = new ArrayList<>();
        // Returning an empty list on the server side means no client rendering mixins are applied
        // there.
        if (!FMLLaunchHandler.side().isClient()) return mixins;
        // Loading is idempotent, so the later call from mod init reads nothing again.
        O9fConfig.load(); // the config may not be loaded yet at this point
        if (!O9fConfig.enabled) return mixins;

        if (O9fConfig.nei && loadedMods.contains("NotEnoughItems"))
            mixins.addAll(Arrays.asList("nei.GuiContainerManagerMixin", "nei.NEIClientUtilsMixin"));
        if (O9fConfig.appliedEnergistics2 && loadedMods.contains("appliedenergistics2")) {
            mixins.addAll(Arrays.asList(
                    "ae2.StackSizeRendererMixin",
                    "ae2.GuiMEMonitorableMixin"));
            if (O9fConfig.worldText)
                mixins.addAll(Arrays.asList(
                        "ae2.AbstractPartMonitorMixin",
                        "ae2.PartThroughputMonitorMixin",
                        "ae2.RenderBlockCraftingCPUMonitorMixin"));
        }
        if (O9fConfig.ae2fc && loadedMods.contains("ae2fc")) {
            mixins.add("ae2fc.GuiLevelTerminalMixin");
            if (O9fConfig.worldText) mixins.add("ae2fc.FCPartMonitorMixin");
        }
        if (O9fConfig.thaumcraft && loadedMods.contains("Thaumcraft")) {
            mixins.addAll(Arrays.asList(
                    "thaumcraft.UtilsFXMixin",
                    "thaumcraft.ClientTickEventsFMLMixin"));
            if (O9fConfig.worldText) mixins.add("thaumcraft.RenderEventHandlerMixin");
        }
        if (O9fConfig.storageDrawers && loadedMods.contains("StorageDrawers"))
            mixins.add("storagedrawers.StorageRenderItemMixin");
        // Either mod id enables the same single mixin.
        if (O9fConfig.duraDisplay &&
                (loadedMods.contains("duradisplayfm") || loadedMods.contains("duradisplay")))
            mixins.add("duradisplay.TextRendererMixin");

        // Logs the final list, which is empty-bracketed when no integration matched.
        LogManager.getLogger("o9f").info("o9f late mixins: {}", mixins);
        return mixins;
    }
}
