// Stand-in for Minecraft's LivingEntity (class_1309); only what the mod and the stand-in client use.
package net.minecraft;

/** Keeps both hands, the main arm and the hand in use with how long it has been used. */
public class class_1309 extends class_1297 {
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private class_1306 mainArm = class_1306.field_6183;
    private Boolean usingMainHand;
    private int useTicks;

    public class_1309(String name, double x, double y, double z) {
        super(name, x, y, z);
    }

    public void setStack(boolean mainHand, class_1799 stack) {
        if (mainHand) this.mainHand = stack;
        else offHand = stack;
    }

    public void setMainArm(class_1306 arm) {
        mainArm = arm;
    }

    /** Starts using the item in that hand; an empty hand starts nothing. */
    public void startUsing(boolean mainHand) {
        usingMainHand = (mainHand ? this.mainHand : offHand) == class_1799.field_8037 ? null : mainHand;
        useTicks = 0;
    }

    public void stopUsing() {
        usingMainHand = null;
    }

    /** One game tick. */
    public void tick() {
        if (method_6115()) useTicks++;
    }

    /** isUsingItem */
    public boolean method_6115() {
        return usingMainHand != null;
    }

    /** getActiveItem */
    public class_1799 method_6030() {
        if (usingMainHand == null) return class_1799.field_8037;
        return usingMainHand ? mainHand : offHand;
    }

    /** isBlocking: a shield raised for 5 ticks or more. */
    public boolean method_6039() {
        // Only the shield item counts in this stub; Minecraft asks the item in use whether it
        // blocks.
        return method_6030().method_31574(class_1802.field_8255) && useTicks >= 5;
    }

    /** getMainHandStack */
    public class_1799 method_6047() {
        return mainHand;
    }

    /** getOffHandStack */
    public class_1799 method_6079() {
        return offHand;
    }

    /** getMainArm */
    public class_1306 method_6068() {
        return mainArm;
    }

    /** handleStatus: the game reacts to an entity status sent by the server (nothing to show here). */
    public void method_5711(byte status) {
    }
}
