// Stand-in for the game's start, as FML and GTNHMixins do it: registers the late mixin configs for the loaded mod ids, starts
// the mods, then draws each text through each loaded mod's stand-in and prints what GL11 recorded. Args: [--gameDir DIR]
// [modid,modid,...] [text...]
package net.minecraft.client.main;

import appeng.api.config.TerminalFontSize;
import appeng.api.storage.data.IAEFluidStack;
import appeng.client.gui.implementations.GuiMEMonitorable;
import appeng.client.gui.widgets.ITooltip;
import appeng.client.render.StackSizeRenderer;
import appeng.client.render.blocks.RenderBlockCraftingCPUMonitor;
import appeng.parts.reporting.AbstractPartMonitor;
import appeng.parts.reporting.PartThroughputMonitor;

import codechicken.lib.vec.Rectangle4i;
import codechicken.nei.NEIClientUtils;
import codechicken.nei.guihook.GuiContainerManager;

import com.caedis.duradisplay.render.TextRenderer;
import com.glodblock.github.client.gui.GuiLevelTerminal;
import com.glodblock.github.common.parts.base.FCPartMonitor;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gtnewhorizon.gtnhmixins.ILateMixinLoader;
import com.gtnewhorizon.gtnhmixins.LateMixin;
import com.jaquadro.minecraft.storagedrawers.client.renderer.StorageRenderItem;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixins;

public class Main {
    /**
     * Unlike the game's Main, which parses launch options and opens the client, this finds mods on
     * the class path, registers their late mixin configs, fires events and draws test texts.
     */
    public static void main(String[] args) throws Exception {
        int a = args.length > 1 && args[0].equals("--gameDir") ? 2 : 0;
        Launch.minecraftHome = new File(a == 0 ? "." : args[1]);
        Set<String> loaded = new TreeSet<>(Arrays.asList(args.length > a ? args[a].split(",") : new String[0]));
        List<Class<?>> found = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) scan(Paths.get(entry), found);
        List<Object> mods = new ArrayList<>();
        for (Class<?> type : found) if (type.isAnnotationPresent(Mod.class)) loaded.add(type.getAnnotation(Mod.class).modid());
        for (Class<?> type : found)
            if (type.isAnnotationPresent(LateMixin.class)) {
                ILateMixinLoader loader = (ILateMixinLoader) type.newInstance();
                String name = loader.getMixinConfig();
                JsonObject config = new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream(name))).getAsJsonObject();
                config.add("mixins", new Gson().toJsonTree(loader.getMixins(loaded)));
                Launch.classLoader.configs.put(name, config.toString());
                Mixins.addConfiguration(name);
            }
        SimpleReloadableResourceManager resources = Minecraft.func_71410_x().field_110451_am;
        for (String id : loaded) resources.domains.add(id.toLowerCase());
        resources.reload();
        for (Class<?> type : found) if (type.isAnnotationPresent(Mod.class)) mods.add(type.newInstance());
        // Only init and postInit are sent, whereas FML also sends construction, preInit and
        // load-complete events.
        for (Object event : new Object[] {new FMLInitializationEvent(), new FMLPostInitializationEvent()})
            for (Object mod : mods)
                for (Method method : mod.getClass().getMethods())
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
        System.out.println("Started with mods " + loaded + ", game folder " + Launch.minecraftHome.getAbsolutePath());
        Draws.run(loaded, Arrays.asList(args).subList(Math.min(a + 1, args.length), args.length));
    }

    /** Finds the classes that carry @Mod or @LateMixin, in a class path folder or jar. */
    private static void scan(Path entry, List<Class<?>> found) throws Exception {
        if (!Files.isDirectory(entry) && !entry.toString().endsWith(".jar")) return;
        Path root = Files.isDirectory(entry) ? entry : FileSystems.newFileSystem(entry, (ClassLoader) null).getPath("/");
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
                if (bytes.contains("Lcpw/mods/fml/common/Mod;") || bytes.contains("Lcom/gtnewhorizon/gtnhmixins/LateMixin;"))
                    found.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.')));
            }
        }
    }

    /** Calls a private or protected method of a target, as the target mod's own code does. */
    static void call(Class<?> type, Object target, String name, Object... args) throws Exception {
        for (Method method : type.getDeclaredMethods())
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                method.invoke(target, args);
            }
    }

    /** What the loaded mods' stand-ins draw; a class of its own, loaded after the mixin configs are registered. */
    public static class Draws {
        public static void run(Set<String> loaded, List<String> texts) throws Exception {
            Minecraft mc = Minecraft.func_71410_x();
            FontRenderer fr = mc.field_71466_p;
            if (loaded.contains("appliedenergistics2")) {
                GuiMEMonitorable terminal = new GuiMEMonitorable(3);
                terminal.field_146294_l = 320;
                terminal.field_146295_m = 240;
                terminal.func_73866_w_();
                for (Object o : terminal.field_146292_n)
                    if (o instanceof ITooltip) {
                        ((GuiButton) o).func_146112_a(mc, 0, 0);
                        print("AE2 terminal button, tooltip " + ((ITooltip) o).getMessage().replace('\n', '/'));
                    }
            }
            for (String text : texts) {
                long n = text.matches("\\d{1,9}") ? Long.parseLong(text) : -1;
                IAEFluidStack stack = () -> n;
                if (loaded.contains("appliedenergistics2")) {
                    StackSizeRenderer.drawStackSize(0, 0, text, fr, TerminalFontSize.SMALL);
                    print("AE2 stack size " + text);
                }
                if (loaded.contains("appliedenergistics2") && n >= 0) {
                    new AbstractPartMonitor().tesrRenderItemNumber(stack);
                    print("AE2 storage monitor " + n);
                    new PartThroughputMonitor().tesrRenderItemNumber(stack);
                    print("AE2 throughput monitor " + n);
                    call(RenderBlockCraftingCPUMonitor.class, new RenderBlockCraftingCPUMonitor(), "tesrRenderScreen", null, null, stack);
                    print("AE2 crafting CPU monitor " + n);
                }
                if (loaded.contains("ae2fc") && n >= 0) {
                    new GuiLevelTerminal().drawReadableAmount(fr, n, true, 0x55FFFF);
                    print("AE2FC level terminal " + n);
                    new GuiLevelTerminal().drawReadableAmount(fr, n, false, 0x55FFFF);
                    print("AE2FC level terminal, top " + n);
                    call(FCPartMonitor.class, new FCPartMonitor(), "tesrRenderScreen", null, stack);
                    print("AE2FC fluid monitor " + n);
                }
                if (loaded.contains("NotEnoughItems")) {
                    call(GuiContainerManager.class, null, "drawBigStackSize", 0, 0, text, 0.5f);
                    print("NEI stack size " + text);
                    NEIClientUtils.drawNEIOverlayText(text, new Rectangle4i(2, 3, 16, 16), 0.5f, 0xFFFFFF, true, NEIClientUtils.Alignment.Center);
                    print("NEI overlay text, centre " + text);
                }
                if (loaded.contains("duradisplay") || loaded.contains("duradisplayfm")) {
                    new TextRenderer(text, 0x55FF55, 7).Render(fr, 0, 0);
                    print("DuraDisplay, position 7 " + text);
                }
                if (loaded.contains("StorageDrawers")) {
                    new StorageRenderItem().func_94148_a(fr, mc.field_71446_o, new ItemStack(), 0, 0, text);
                    print("Storage Drawers " + text);
                }
            }
        }

        /** Prints and clears what GL11 recorded. */
        static void print(String what) {
            System.out.println(what + ':');
            for (GL11.Shape shape : GL11.drawn) System.out.println("    " + shape);
            GL11.drawn.clear();
        }
    }
}
