// Stand-in for Minecraft's Entity (class_1297); only what the mod and the stand-in client use.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    /**
     * Minecraft's Entity has no name field like this; there getName gives its name as text.
     */
    public final String name;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;

    public class_1297(String name, double x, double y, double z) {
        this.name = name;
        setPos(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getUuid */
    public UUID method_5667() {
        return uuid;
    }

    /** getX */
    public double method_23317() {
        return x;
    }

    /** getY */
    public double method_23318() {
        return y;
    }

    /** getZ */
    public double method_23321() {
        return z;
    }
}
