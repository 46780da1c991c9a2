// Stand-in for launchwrapper's IClassNameTransformer: only its type is used.
package net.minecraft.launchwrapper;

public interface IClassNameTransformer {
}
