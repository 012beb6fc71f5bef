// Stand-in for Minecraft's RegistryEntry (class_6880); only what the mod and the stand-in client use.
package net.minecraft;

public interface class_6880<T> {
    /** value */
    T comp_349();
}
