// Stand-in for Minecraft's I18n: the en_US strings that the resource manager stand-in read at its last reload.
package net.minecraft.client.resources;

import java.util.Properties;

public class I18n {
    static final Properties table = new Properties();

    public static String func_135052_a(String key, Object... args) {
        return String.format(table.getProperty(key, key), args);
    }
}
