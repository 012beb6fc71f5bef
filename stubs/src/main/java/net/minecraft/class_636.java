// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636); only what the mod and the stand-in client use.
package net.minecraft;

public class class_636 {
    /** attackEntity: the hit goes to the server, which decides what it does. */
    public void method_2918(class_1657 player, class_1297 target) {
        // Only prints in this stub; Minecraft sends an attack packet and runs the attack on the
        // client player.
        System.out.println(player.name + " attacks " + target.name);
    }
}
