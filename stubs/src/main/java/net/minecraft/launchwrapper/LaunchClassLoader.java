// Stand-in for launchwrapper's class loader, with what Mixin's launchwrapper service uses; the application loader loads.
package net.minecraft.launchwrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LaunchClassLoader extends ClassLoader {
    /** Mixin configs as the late loader rewrote them, served in place of the resource of the same name. */
    public final Map<String, String> configs = new HashMap<>();
    private final List<IClassTransformer> transformers = new ArrayList<>();
    // Read by Mixin through reflection.
    private final Map<String, Class<?>> cachedClasses = new HashMap<>();
    private final Set<String> invalidClasses = new HashSet<>(), classLoaderExceptions = new HashSet<>(), transformerExceptions = new HashSet<>();

    public LaunchClassLoader() {
        super(getSystemClassLoader());
    }

    public void registerTransformer(String name) throws ReflectiveOperationException {
        transformers.add((IClassTransformer) Class.forName(name).newInstance());
    }

    public List<IClassTransformer> getTransformers() {
        return transformers;
    }

    /**
     * Ignored here, whereas launchwrapper records these prefixes and leaves such classes to its
     * parent loader.
     */
    public void addClassLoaderExclusion(String prefix) {
    }

    /**
     * Always empty, unlike launchwrapper's list of class path URLs.
     */
    public List<URL> getSources() {
        return new ArrayList<>();
    }

    /**
     * Defers to Class.forName without transforming, whereas launchwrapper defines the class from
     * transformed bytes itself.
     */
    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        return configs.containsKey(name) ? new ByteArrayInputStream(configs.get(name).getBytes()) : super.getResourceAsStream(name);
    }

    public byte[] getClassBytes(String name) throws IOException {
        try (InputStream stream = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (stream == null) return null;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int b; (b = stream.read()) >= 0; ) bytes.write(b);
            return bytes.toByteArray();
        }
    }
}
