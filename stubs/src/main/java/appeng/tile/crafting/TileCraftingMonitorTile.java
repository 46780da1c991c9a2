// Stand-in for AE2's crafting monitor tile: only its type is used.
package appeng.tile.crafting;

public class TileCraftingMonitorTile {
}
