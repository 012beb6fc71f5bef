// Stand-in for Minecraft's ItemCooldownManager (class_1796); only what the mod and the stand-in client use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    /**
     * Keyed by item in this stub; Minecraft keys cooldowns by group, which a stack may set.
     */
    private final Map<class_1792, Integer> ticksLeft = new HashMap<>();

    /** isCoolingDown */
    public boolean method_7904(class_1799 stack) {
        return ticksLeft.getOrDefault(stack.method_7909(), 0) > 0;
    }

    /** set */
    public void method_62835(class_1799 stack, int ticks) {
        ticksLeft.put(stack.method_7909(), ticks);
    }

    /** One game tick: every cooldown comes one tick nearer its end. */
    public void tick() {
        ticksLeft.replaceAll((item, ticks) -> Math.max(0, ticks - 1));
    }
}
