// Stand-in for AE2's AEConfig: the terminal font size setting.
package appeng.core;

import appeng.api.config.TerminalFontSize;

public class AEConfig {
    public static AEConfig instance = new AEConfig();
    public TerminalFontSize terminalFontSize = TerminalFontSize.SMALL;

    public TerminalFontSize getTerminalFontSize() {
        return terminalFontSize;
    }
}
