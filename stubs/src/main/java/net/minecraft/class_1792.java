// Stand-in for Minecraft's Item (class_1792); only what the mod and the stand-in client use.
package net.minecraft;

public class class_1792 {
    private final String name;

    public class_1792(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
