// Stand-in for Minecraft 1.7.10's client singleton (SRG names): settings, textures, resources, the vanilla font.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

public class Minecraft {
    /**
     * Created at class load, font renderer included, whereas vanilla sets both up during game
     * start-up.
     */
    private static final Minecraft theMinecraft = new Minecraft();
    public final GameSettings field_71474_y = new GameSettings();
    public final TextureManager field_71446_o = new TextureManager();
    public final SimpleReloadableResourceManager field_110451_am = new SimpleReloadableResourceManager();
    public final FontRenderer field_71466_p = new FontRenderer(field_71474_y, new ResourceLocation("textures/font/ascii.png"), field_71446_o, false);

    private Minecraft() {
        field_110451_am.func_110542_a(field_71466_p);
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public IResourceManager func_110442_L() {
        return field_110451_am;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }
}
