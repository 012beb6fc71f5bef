// Stand-in for Minecraft's BakedQuad (class_777); only what the mod and the stand-in client use.
package net.minecraft;

/** A quad of an item model; it keeps the name of what it draws. */
public class class_777 {
    private final String name;

    public class_777(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
