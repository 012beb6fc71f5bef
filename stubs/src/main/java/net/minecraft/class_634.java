// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634); only what the mod and the stand-in client use.
package net.minecraft;

public class class_634 {
    /** onPlaySound: the sound of the packet is played. */
    public void method_11146(class_2767 packet) {
        // Position, volume and pitch are ignored in this stub; Minecraft plays the sound at the
        // packet's spot.
        class_310.method_1551().method_1483().method_4873(new class_1109(packet.method_11894().comp_349(), 1.0f, 1.0f));
    }
}
