// Stand-in for Minecraft's PositionedSoundInstance (class_1109); only what the mod and the stand-in client use.
package net.minecraft;

public class class_1109 implements class_1113 {
    private final class_3414 sound;
    private final float volume;
    private final float pitch;

    public class_1109(class_3414 sound, float volume, float pitch) {
        this.sound = sound;
        this.volume = volume;
        this.pitch = pitch;
    }

    /** master: a sound that is not placed in the world. */
    public static class_1109 method_4757(class_3414 sound, float pitch, float volume) {
        return new class_1109(sound, volume, pitch);
    }

    @Override
    public String toString() {
        return String.format("%s volume %.2f pitch %.2f", sound.comp_3319(), volume, pitch);
    }
}
