// Stand-in for Minecraft's MinecraftClient (class_310); only what the mod and the stand-in client use.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** The client: a world with the local player "me" at 0 64 0, and the client-side handlers. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    /** world */
    public class_638 field_1687 = new class_638();
    /** player */
    public class_746 field_1724 = new class_746("me", 0, 64, 0);
    public final class_634 networkHandler = new class_634();
    public final class_636 interactionManager = new class_636();
    private final class_1144 soundManager = new class_1144();

    private class_310() {
        // The world and player exist from the start in this stub; in Minecraft both are null until
        // a world is joined.
        field_1687.method_18456().add(field_1724);
    }

    /** getInstance */
    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** getSoundManager */
    public class_1144 method_1483() {
        return soundManager;
    }

    /** tick: the world advances one tick, then the end-of-tick event fires. */
    public void method_1574() {
        for (class_1657 player : field_1687.method_18456()) {
            player.tick();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
