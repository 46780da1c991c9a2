// Stand-in for AE2's ITooltip.
package appeng.client.gui.widgets;

public interface ITooltip {
    String getMessage();

    int xPos();

    int yPos();

    int getWidth();

    int getHeight();

    boolean isVisible();
}
