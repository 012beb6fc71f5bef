// Stand-in for Minecraft's SoundEvent (class_3414); only what the mod and the stand-in client use.
package net.minecraft;

public class class_3414 {
    private final class_2960 id;

    public class_3414(class_2960 id) {
        this.id = id;
    }

    /** id */
    public class_2960 comp_3319() {
        return id;
    }
}
