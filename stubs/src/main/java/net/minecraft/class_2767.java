// Stand-in for Minecraft's PlaySoundS2CPacket (class_2767); only what the mod and the stand-in client use.
package net.minecraft;

public class class_2767 {
    private final class_6880<class_3414> sound;
    private final double x, y, z;

    public class_2767(class_6880<class_3414> sound, double x, double y, double z) {
        this.sound = sound;
        // Kept exact in this stub; Minecraft's packet stores coordinates in eighths of a block.
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getSound */
    public class_6880<class_3414> method_11894() {
        return sound;
    }

    /** getX */
    public double method_11890() {
        return x;
    }

    /** getY */
    public double method_11889() {
        return y;
    }

    /** getZ */
    public double method_11893() {
        return z;
    }
}
