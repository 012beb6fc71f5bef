// Stand-in for Minecraft's PlayerEntity (class_1657); only what the mod and the stand-in client use.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1796 cooldowns = new class_1796();

    public class_1657(String name, double x, double y, double z) {
        super(name, x, y, z);
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }

    /** getItemCooldownManager */
    public class_1796 method_7357() {
        return cooldowns;
    }
}
