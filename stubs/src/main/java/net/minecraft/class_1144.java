// Stand-in for Minecraft's SoundManager (class_1144); only what the mod and the stand-in client use.
package net.minecraft;

/** Prints each sound it plays, as a player would hear it. */
public class class_1144 {
    /** play */
    public void method_4873(class_1113 sound) {
        // Prints instead of playing audio.
        System.out.println("sound " + sound);
    }
}
