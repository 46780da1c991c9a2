// Stand-in for Forge's config Property: the value as written in the file, its comment, and whether it was set.
package net.minecraftforge.common.config;

public class Property {
    String value;
    String comment;
    boolean changed;

    public void set(boolean value) {
        this.value = String.valueOf(value);
        changed = true;
    }
}
