// Stand-in for AE2's TerminalFontSize.
package appeng.api.config;

public enum TerminalFontSize {
    SMALL, DYNAMIC, LARGE
}
