// Stand-in for Minecraft's ItemStack (class_1799); only what the mod and the stand-in client use.
package net.minecraft;

public class class_1799 {
    /** EMPTY */
    public static final class_1799 field_8037 = new class_1799(new class_1792("air"));

    /**
     * No count or components in this stub; Minecraft's stacks carry both.
     */
    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /** getItem */
    public class_1792 method_7909() {
        return item;
    }

    /** isOf */
    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    @Override
    public String toString() {
        return item.toString();
    }
}
