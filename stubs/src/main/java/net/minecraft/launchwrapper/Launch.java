// Stand-in for launchwrapper's Launch, as a java agent: launch() starts Mixin (served, with its launchwrapper service), and
// each class goes through the transformers registered with the class loader. Their errors are printed.
package net.minecraft.launchwrapper;

import java.io.File;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;

public class Launch {
    public static File minecraftHome;
    public static Map<String, Object> blackboard = new HashMap<>();
    public static LaunchClassLoader classLoader;

    /**
     * Launchwrapper starts through main and its tweakers, whereas this runs as a java agent.
     */
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        launch();
        instrumentation.addTransformer((loader, name, redefined, domain, bytes) -> {
            // Transforms classes of the application loader, whereas launchwrapper's own loader
            // transforms the classes it defines.
            if (loader != classLoader.getParent() || redefined != null) return null;
            try {
                for (IClassTransformer transformer : classLoader.getTransformers()) bytes = transformer.transform(name.replace('/', '.'), name.replace('/', '.'), bytes);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return bytes;
        });
    }

    private static void launch() throws Exception {
        classLoader = new LaunchClassLoader();
        MixinBootstrap.init();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    }
}
