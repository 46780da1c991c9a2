// Stand-in for Minecraft's resource manager: assets/<domain>/<path> of registered domains from the class path; reloads lang.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IReloadableResourceManager {
    public final Set<String> domains = new HashSet<>();
    private final List<IResourceManagerReloadListener> listeners = new ArrayList<>();

    @Override
    public IResource func_110536_a(ResourceLocation location) throws IOException {
        String[] domainAndPath = location.toString().split(":", 2);
        // Reads from the class path rather than from resource packs as vanilla does.
        InputStream stream = getClass().getResourceAsStream("/assets/" + domainAndPath[0] + '/' + domainAndPath[1]);
        if (stream == null || !domains.contains(domainAndPath[0])) throw new FileNotFoundException(location.toString());
        return () -> stream;
    }

    @Override
    public void func_110542_a(IResourceManagerReloadListener listener) {
        listeners.add(listener);
        listener.func_110549_a(this);
    }

    public void reload() throws IOException {
        // Vanilla leaves lang files to its language manager, a reload listener, whereas here
        // reload fills I18n itself.
        I18n.table.clear();
        for (String domain : domains)
            try (InputStream stream = func_110536_a(new ResourceLocation(domain, "lang/en_US.lang")).func_110527_b()) {
                I18n.table.load(new InputStreamReader(stream, StandardCharsets.UTF_8));
            } catch (FileNotFoundException e) {
                // a domain without English strings
            }
        for (IResourceManagerReloadListener listener : listeners) listener.func_110549_a(this);
    }
}
