/*
 * Starts the stubbed game once for the whole class, then checks where and in which font texts
 * land. Some tests call the font or O9fText directly and read GL11.drawn; others go through draw
 * and parse the printed output. O9f.font, O9fConfig's static flags and GL11.drawn are shared by
 * all tests, so tests that change them set them back.
 */
package com.github.lanvevio.o9f;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import appeng.client.gui.implementations.GuiMEMonitorable;

import com.github.lanvevio.o9f.asm.LateMixins;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.main.Main;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

/** The stand-in game started with every target mod, its mixins applied; what it draws is read from what it prints. */
public class O9fTest {
    /**
     * O9F includes the white colour and ends just before the position, so a match also checks the
     * colour; VANILLA stops at '#' and matches any colour and place.
     */
    static final String O9F = "o9f:textures/font/o9f.png #FFFFFF at ", VANILLA = "minecraft:textures/font/ascii.png #";
    static final List<String> MODS = Arrays.asList("appliedenergistics2", "ae2fc", "NotEnoughItems", "duradisplay", "StorageDrawers", "Thaumcraft");

    /**
     * This folder is the game directory for every test, so later tests read and edit the config
     * written at the first start.
     */
    @ClassRule
    public static final TemporaryFolder game = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        Main.main(new String[] {"--gameDir", game.getRoot().getPath(), String.join(",", MODS)});
    }

    /** What the game prints for the texts; "7" is drawn with '7' taken out of the font's glyphs. */
    static String draw(String... texts) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        // The char '7' is boxed to a Character key, so remove finds it; the glyph is taken out
        // only when some text is exactly "7".
        ConfigurableFontRenderer.Glyph seven = Arrays.asList(texts).contains("7") ? O9f.font.data.glyphs.remove('7') : null;
        try {
            Main.Draws.run(new HashSet<>(MODS), Arrays.asList(texts));
        } finally {
            System.setOut(console);
            if (seven != null) O9f.font.data.glyphs.put('7', seven);
        }
        return out.toString();
    }

    /** How many shapes the game printed under a heading, and the start of the first. */
    static void drawn(String out, String heading, int shapes, String first) {
        // split treats the heading as a regex, which must be followed by ':' and a line break; if
        // it is missing, index 1 throws. The appended "\nend" gives an unindented line, so the
        // count below stops even when the section is last.
        String[] lines = (out.split(heading + ":\n", 2)[1] + "\nend").split("\n");
        int n = 0;
        while (lines[n].startsWith("    ")) n++;
        assertEquals(heading, shapes, n);
        assertTrue(lines[0], lines[0].startsWith("    " + first));
    }

    /** Checks and clears what was drawn since the last check: how many shapes, and the first. */
    static void drawn(int shapes, String first) {
        assertTrue(GL11.drawn.get(0).toString(), GL11.drawn.get(0).toString().startsWith(first));
        assertEquals(shapes, GL11.drawn.size());
        GL11.drawn.clear();
    }

    @Test
    public void startMakesTheFontAndRegistersItForReloads() throws Exception {
        O9f.font.data = null;
        // Nothing else restores data, so reading back height 7 shows that the reload reached the
        // font and it reread its JSON.
        Minecraft.func_71410_x().field_110451_am.reload();
        assertEquals(7, O9f.font.data.height);
    }

    @Test
    public void configIsWrittenThenReadAtTheNextStartAndTheToggleIsSaved() throws Exception {
        File file = new File(game.getRoot(), "config/o9f.cfg");
        assertTrue(FileUtils.readFileToString(file).contains("stays inside the slot. [default: true]\n    B:fitToSlot=true\n"));
        // The new process below reads ae2Slots only from the file; setting the field back keeps
        // this process's tests on o9f for AE2 slots.
        O9fConfig.setAe2Slots(false);
        O9fConfig.ae2Slots = true;
        FileUtils.write(file, FileUtils.readFileToString(file).replace("B:fitToSlot=true", "B:fitToSlot=false"));
        List<String> command = new ArrayList<>(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.addAll(0, Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path")));
        command.addAll(Arrays.asList(Main.class.getName(), "--gameDir", game.getRoot().getPath(), "appliedenergistics2,NotEnoughItems", "12345"));
        String out = IOUtils.toString(new ProcessBuilder(command).start().getInputStream());
        // ae2Slots off: AE2 keeps its own font; fitToSlot off: NEI's count is not shrunk.
        drawn(out, "AE2 stack size 12345", 10, VANILLA);
        // Against drawSlot's fitted 12345 (-2,10 at scale 0.86), the unshrunk text starts at -5,
        // left of the slot's edge.
        drawn(out, "NEI stack size 12345", 5, O9F + "-5.00,9.00 scale 1.00");
    }

    @Test
    public void lateMixinsFollowTheSwitchesTheLoadedModsAndTheSide() {
        LateMixins late = new LateMixins();
        HashSet<String> all = new HashSet<>(MODS);
        assertEquals(14, late.getMixins(all).size());
        assertEquals(Arrays.asList("ae2fc.GuiLevelTerminalMixin", "ae2fc.FCPartMonitorMixin"), late.getMixins(new HashSet<>(Arrays.asList("ae2fc", "thaumcraft"))));
        O9fConfig.enabled = false;
        assertEquals(0, late.getMixins(all).size());
        O9fConfig.enabled = true;
        System.setProperty("fml.side", "SERVER");
        assertEquals(0, late.getMixins(all).size());
        System.clearProperty("fml.side");
        O9fConfig.worldText = O9fConfig.thaumcraft = false;
        assertEquals(7, late.getMixins(all).size());
        O9fConfig.worldText = O9fConfig.thaumcraft = true;
    }

    @Test
    public void fontGlyphsWidthsAndQuads() {
        // Lower-case k passes through the fallback to K, and spaces need no glyph.
        assertTrue(O9f.font.canRender("0123456789.,%+-KMGTPE 1.5k"));
        assertFalse(O9f.font.canRender("12/s"));
        // '/' has no glyph, so like the space it advances space plus tracking, 3; '1' is 4 wide.
        assertEquals(4 + 2 + 4 + 6 + 3 + 3, O9f.font.func_78256_a("1.5M /"));
        GL11.drawn.clear();
        // func_78261_a draws with a shadow in Minecraft, but the override draws none, so "1," adds
        // only 2 shapes and the italic '1' makes 3.
        O9f.font.func_78261_a("1,", 10, 20, 0xFFFFFF);
        O9f.font.func_78266_a('1', true);
        // The '1' quad runs from (10,20) to (13,27): glyph width 3 and height 7 at u 4 in a
        // 64-pixel atlas, so its advance of 4 means tracking is 1.
        assertArrayEquals(new float[] {10, 20, 4 / 64f, 0}, GL11.drawn.get(0).vertices.get(0), 0);
        assertArrayEquals(new float[] {13, 27, 7 / 64f, 7 / 64f}, GL11.drawn.get(0).vertices.get(3), 0);
        // ',' is one pixel lower; italic shears the top one pixel right and the bottom one left.
        assertEquals(21, GL11.drawn.get(1).vertices.get(0)[1], 0);
        // Drawn outside a string, the italic '1' starts where "1," left the pen: 10 + 4 + 2 = 16,
        // giving 17 at the top and 15 at the bottom.
        assertEquals(17 - 15, GL11.drawn.get(2).vertices.get(0)[0] - GL11.drawn.get(2).vertices.get(1)[0], 0);
        drawn(3, O9F + "10.00,20.00 scale 1.00");
    }

    @Test
    public void countsArePlacedInTheO9fFontWhenItCanDrawThem() {
        FontRenderer vanilla = Minecraft.func_71410_x().field_71466_p;
        assertEquals(0x80FFFFFF, O9fText.readable(0x800000FF));
        assertEquals(0x00AA00, O9fText.readable(0x00AA00));
        assertFalse(O9fText.use("") || O9fText.use(null) || O9fText.use("12/s"));
        O9fText.drawSlot("1234", 0, 0, 0);
        // x -1 is 16 minus the width 17 of "1234", so the text ends at the slot's right edge; y 9
        // is 16 minus the height 7.
        drawn(4, O9F + "-1.00,9.00 scale 1.00");
        O9fText.drawSlot("12345", 0, 0, 0);
        drawn(5, O9F + "-2.00,10.00 scale 0.86");
        O9fText.drawAligned("12", 0, 0, 16, 16, -1, 1, 0);
        drawn(2, O9F + "0.00,9.00 scale 1.00");
        O9fText.drawAligned("12345", 0, 0, 16, 16, 1, -1, 0);
        drawn(5, O9F + "-2.00,0.00 scale 0.86");
        assertEquals(17, O9fText.widthOr(vanilla, "1234"));
        assertEquals(24, O9fText.widthOr(vanilla, "12/s"));
        O9fText.drawPlainOr(vanilla, "12/s", 3, 4, 0);
        drawn(4, VANILLA + "000000 at 3.00,4.00 scale 1.00");
    }

    @Test
    public void ae2StackSizes() throws Exception {
        String out = draw("1234", "12/s");
        drawn(out, "AE2 stack size 1234", 4, O9F + "-1.00,9.00 scale 1.00");
        drawn(out, "AE2 stack size 12/s", 8, VANILLA);
    }

    @Test
    public void ae2TerminalButton() throws Exception {
        String out = draw();
        drawn(out, "AE2 terminal button, tooltip o9f font for AE2 amounts/On", 3, "appliedenergistics2:textures/guis/states.png #FFFFFF at 54.00,105.00");
        assertTrue(out.contains("105.00 scale 1.00\n    " + O9F + "58.00,110.00"));
        // With zero side buttons the stub adds none, so the button at index 0 is not one that
        // AE2's stub added.
        GuiMEMonitorable terminal = new GuiMEMonitorable(0);
        terminal.field_146294_l = 320;
        terminal.field_146295_m = 240;
        // A 320x240 screen and GuiContainer's default 176x166 size give guiLeft 72 and guiTop 37,
        // so the first side-button place is 54, 45; the checks below find the button's top edge at
        // y 45.
        terminal.func_73866_w_();
        GuiButton button = (GuiButton) terminal.field_146292_n.get(0);
        assertFalse(button.func_146116_c(Minecraft.func_71410_x(), 54, 44));
        assertTrue(button.func_146116_c(Minecraft.func_71410_x(), 54, 45));
        assertTrue(FileUtils.readFileToString(new File(game.getRoot(), "config/o9f.cfg")).contains("B:ae2Slots=false"));
        out = draw("1234");
        // This is set back before the asserts, so a failing assert cannot leave AE2's own font on
        // for the other tests.
        O9fConfig.ae2Slots = true;
        drawn(out, "AE2 terminal button, tooltip o9f font for AE2 amounts/Off: AE2's own font", 5, "appliedenergistics2");
        drawn(out, "AE2 stack size 1234", 8, VANILLA);
    }

    @Test
    public void ae2fcLevelTerminal() throws Exception {
        String out = draw("1234", "7");
        drawn(out, "AE2FC level terminal 1234", 4, "o9f:textures/font/o9f.png #55FFFF at -1.00,9.00");
        drawn(out, "AE2FC level terminal, top 1234", 4, "o9f:textures/font/o9f.png #55FFFF at -1.00,1.00");
        // "7" falls back to the stub's outline: four black passes and the coloured text make 5
        // shapes, where o9f drew "1234" once, as 4.
        drawn(out, "AE2FC level terminal 7", 5, VANILLA);
    }

    @Test
    public void duraDisplay() throws Exception {
        String out = draw("12", "12/s");
        drawn(out, "DuraDisplay, position 7 12", 2, "o9f:textures/font/o9f.png #55FF55 at 0.00,0.00");
        drawn(out, "DuraDisplay, position 7 12/s", 8, VANILLA);
    }

    @Test
    public void neiStackSizesAndOverlayTexts() throws Exception {
        String out = draw("1234", "12", "12/s");
        drawn(out, "NEI stack size 1234", 4, O9F + "-1.00,9.00 scale 1.00");
        drawn(out, "NEI stack size 12/s", 8, VANILLA);
        drawn(out, "NEI overlay text, centre 12", 2, O9F + "6.00,8.00 scale 1.00");
        drawn(out, "NEI overlay text, centre 12/s", 8, VANILLA);
    }

    @Test
    public void storageDrawers() throws Exception {
        String out = draw("1234", "12/s");
        drawn(out, "Storage Drawers 1234", 4, O9F + "-1.00,9.00 scale 1.00");
        // The first vanilla shape is the shadow, 0xFFFFFF darkened to 3F3F3F, at half scale.
        drawn(out, "Storage Drawers 12/s", 8, VANILLA + "3F3F3F at 4.00,12.50 scale 0.50");
    }

    @Test
    public void ae2Monitors() throws Exception {
        String out = draw("1234", "7");
        // -8.50 is half of the o9f width 17, as the monitor centres by translating left by half
        // the measured width.
        drawn(out, "AE2 storage monitor 1234", 4, O9F + "-8.50,0.00");
        drawn(out, "AE2 throughput monitor 1234", 9, O9F + "-8.50,0.00");
        // The change "+1234" is centred under the amount: -8.5 + 8.5 - 21 / 2 = -10.5, so '+' is 4
        // wide.
        assertTrue(out.contains("o9f:textures/font/o9f.png #00AA00 at -10.50,10.00"));
        drawn(out, "AE2 crafting CPU monitor 1234", 4, O9F + "-8.50,0.00");
        drawn(out, "AE2 storage monitor 7", 1, VANILLA + "000000 at -3.00");
        drawn(out, "AE2 throughput monitor 7", 3, VANILLA + "000000 at -3.00");
        drawn(out, "AE2 crafting CPU monitor 7", 1, VANILLA + "000000 at -3.00");
    }

    @Test
    public void ae2fcFluidMonitor() throws Exception {
        String out = draw("1234", "7");
        drawn(out, "AE2FC fluid monitor 1234", 4, O9F + "-8.50,0.00");
        drawn(out, "AE2FC fluid monitor 7", 1, VANILLA + "000000 at -3.00");
    }
}
