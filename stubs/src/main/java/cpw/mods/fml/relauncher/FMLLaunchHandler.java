// Stand-in for FML's FMLLaunchHandler: the client, unless the stand-in game runs with -Dfml.side=SERVER.
package cpw.mods.fml.relauncher;

public class FMLLaunchHandler {
    public static Side side() {
        return Side.valueOf(System.getProperty("fml.side", "CLIENT"));
    }
}
