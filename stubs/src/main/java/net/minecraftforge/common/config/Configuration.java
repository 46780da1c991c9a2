// Stand-in for Forge's Configuration: boolean properties, read from and written to the file in Forge's layout.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<>();

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        try {
            String category = "";
            for (String line : file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : Collections.<String>emptyList()) {
                line = line.trim();
                // Reads only B: lines and category openers, whereas Forge also parses other types,
                // lists, quoted names and nested categories.
                if (line.endsWith("{")) category = line.replace("{", "").trim();
                else if (line.startsWith("B:")) get(category, line.substring(2).split("=")[0], false).value = line.split("=", 2)[1];
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        categories.values().forEach(c -> c.values().forEach(p -> p.changed = false));
    }

    /**
     * Booleans only, unlike Forge's typed get overloads.
     */
    public Property get(String category, String key, boolean defaultValue) {
        return categories.computeIfAbsent(category, k -> new TreeMap<>()).computeIfAbsent(key, k -> {
            Property property = new Property();
            property.set(defaultValue);
            return property;
        });
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Property property = get(category, name, defaultValue);
        property.comment = comment + " [default: " + defaultValue + "]";
        return Boolean.parseBoolean(property.value);
    }

    public boolean hasChanged() {
        return categories.values().stream().anyMatch(c -> c.values().stream().anyMatch(p -> p.changed));
    }

    /**
     * Writes only booleans, whereas Forge writes each property type with its own prefix.
     */
    public void save() {
        StringBuilder text = new StringBuilder("# Configuration file\n");
        categories.forEach((name, properties) -> {
            text.append('\n').append(name).append(" {\n");
            properties.forEach((key, p) -> text.append(p.comment == null ? "" : "    # " + p.comment + "\n").append("    B:" + key + "=" + p.value + "\n\n"));
            text.append("}\n");
        });
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
