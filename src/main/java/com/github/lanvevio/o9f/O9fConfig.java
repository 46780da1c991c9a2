/*
 * Holds static on/off switches that default to true and are overwritten from config/o9f.cfg on the
 * first call to load. Later calls return at once, and synchronization keeps early callers such as
 * the mixin loader and mod init from reading the file twice. setAe2Slots changes one switch at
 * runtime and writes it back through the retained Configuration.
 */
package com.github.lanvevio.o9f;

import java.io.File;

import net.minecraft.launchwrapper.Launch;
import net.minecraftforge.common.config.Configuration;

/**
 * Global switches, read once from config/o9f.cfg.
 */
public final class O9fConfig {
    public static boolean enabled = true;
    public static boolean nei = true;
    public static boolean appliedEnergistics2 = true;
    public static boolean ae2fc = true;
    public static boolean thaumcraft = true;
    public static boolean storageDrawers = true;
    public static boolean duraDisplay = true;
    public static boolean worldText = true;
    public static boolean fitToSlot = true;
    public static boolean ae2Slots = true;

    /**
     * Set before reading, so a failure while reading is not retried by later calls.
     */
    private static boolean loaded;
    private static Configuration config;

    private O9fConfig() {
    }

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;

        // Falls back to a config directory relative to the working directory when the launcher
        // home is unset.
        final File dir = Launch.minecraftHome != null
                ? new File(Launch.minecraftHome, "config")
                : new File("config");
        final Configuration c = config = new Configuration(new File(dir, "o9f.cfg"));
        c.load();

        enabled = c.getBoolean("enabled", "general", true,
                "Draw item counts with the o9f font. Off: everything is drawn as without the mod.");
        fitToSlot = c.getBoolean("fitToSlot", "general", true,
                "Shrink a count that is wider than its slot (5+ characters) so that it stays inside the slot.");
        worldText = c.getBoolean("worldText", "general", true,
                "Also the numbers drawn in the world: AE2/ae2fc storage monitors, the crafting CPU monitor, Thaumcraft goggles over containers.");

        nei = c.getBoolean("nei", "integrations", true,
                "NotEnoughItems (GTNH): counts of 3+ characters and small recipe amounts (NEI's dynamic font size is not used for them), bookmarks, craftables panel.");
        appliedEnergistics2 = c.getBoolean("appliedEnergistics2", "integrations", true,
                "Applied Energistics 2 (GTNH): terminal and interface amounts, level emitters, cell/pattern views in NEI.");
        ae2Slots = c.getBoolean("ae2Slots", "integrations", true,
                "Applied Energistics 2: amounts in AE2 windows with o9f (the button with \"67\" at the side of an AE2 terminal switches this).");
        ae2fc = c.getBoolean("ae2fc", "integrations", true,
                "AE2 Fluid Crafting: level terminal amounts, fluid storage monitor.");
        thaumcraft = c.getBoolean("thaumcraft", "integrations", true,
                "Thaumcraft 4: aspect and essentia amounts (GUIs, goggles), vis of the wand HUD, trade focus count.");
        storageDrawers = c.getBoolean("storageDrawers", "integrations", true,
                "Storage Drawers: counts in the drawer GUI.");
        duraDisplay = c.getBoolean("duraDisplay", "integrations", true,
                "DuraDisplay / DuraDisplayFM: durability and charge texts on items, ranks of Botania mana tools.");

        // Saving only on change writes out keys that were missing from the file with their
        // defaults.
        if (c.hasChanged()) c.save();
    }

    /** For the AE2 button - persists to the file. */
    public static synchronized void setAe2Slots(boolean on) {
        // The field changes even before load; the file is written only once load has created the
        // Configuration.
        ae2Slots = on;
        if (config == null) return;
        config.get("integrations", "ae2Slots", true).set(on);
        config.save();
    }
}
