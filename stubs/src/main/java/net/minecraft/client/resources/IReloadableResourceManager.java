// Stand-in for Minecraft's IReloadableResourceManager.
package net.minecraft.client.resources;

/**
 * Vanilla's interface also declares reloadResources.
 */
public interface IReloadableResourceManager extends IResourceManager {
    void func_110542_a(IResourceManagerReloadListener listener);
}
