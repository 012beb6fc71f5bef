// Stand-in for Minecraft's AxeItem (class_1743); only what the mod and the stand-in client use.
package net.minecraft;

public class class_1743 extends class_1792 {
    public class_1743(String name) {
        super(name);
    }
}
