/*
 * Counts, per player UUID, how many consecutive client ticks each player has been using a
 * field_8255 item, and remembers recent attacks made by the local player (field_1724) while
 * holding a class_1743 item. tick has to run every client tick to advance these counters and to
 * drop attack entries older than one second. handlePlayerAttack records an attack and may predict
 * a disable at once. handleBreakPacket later matches a position to the best remembered target and
 * marks that player disabled in ShieldTracker. All state lives in one shared instance.
 */
package jaltavik.shield_notifier.client;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_310;

import jaltavik.shield;

@Environment(EnvType.CLIENT)
public class ShieldStateManager {
    private static final ShieldStateManager INSTANCE = new ShieldStateManager();

    private final Map<UUID, Integer> shieldUseTicks = new HashMap<>();
    private final Map<UUID, AttackEntry> attackedPlayerEntries = new HashMap<>();

    public static ShieldStateManager getInstance() {
        return INSTANCE;
    }

    public void tick(class_310 client) {
        // Without a world (field_1687 null), no counters advance and no attack entries expire.
        if (client.field_1687 == null)
            return;

        for (class_1657 player : client.field_1687.method_18456()) {

            if (player.method_6115() && player.method_6030().method_31574(class_1802.field_8255)) {
                // A counter grows by one each tick while the item is in use and resets to 0 as
                // soon as it is not.
                shieldUseTicks.put(player.method_5667(), shieldUseTicks.getOrDefault(player.method_5667(), 0) + 1);
            } else {
                shieldUseTicks.put(player.method_5667(), 0);
            }
        }

        long now = System.currentTimeMillis();
        Iterator<Map.Entry<UUID, AttackEntry>> it = attackedPlayerEntries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, AttackEntry> entry = it.next();
            // Entries older than 1000 ms are removed, so handleBreakPacket can only match attacks
            // from roughly the last second.
            if (now - entry.getValue().timestamp > 1000) {
                it.remove();
            }
        }
    }

    public boolean isUsingShield(class_1657 player) {
        // Example: with useFiveTickDelay on, a player at 4 ticks does not count yet and one at 5
        // does; with it off, a single tick is enough.
        int threshold = shield.CONFIG.useFiveTickDelay ? 5 : 1;
        return shieldUseTicks.getOrDefault(player.method_5667(), 0) >= threshold;
    }

    public void handlePlayerAttack(class_1657 target) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null)
            return;

        if (client.field_1724.method_6047().method_7909() instanceof class_1743) {
            // The target counts as blocking if method_6039 says so or its tick counter reaches the
            // threshold; a new attack on the same UUID replaces that target's earlier entry.
            boolean isBlocking = target.method_6039() || isUsingShield(target);

            attackedPlayerEntries.put(
                    target.method_5667(),
                    new AttackEntry(
                            new class_243(client.field_1724.method_23317(), client.field_1724.method_23318(),
                                    client.field_1724.method_23321()),
                            new class_243(target.method_23317(), target.method_23318(), target.method_23321()),
                            System.currentTimeMillis(),
                            isBlocking));

            if (isBlocking && shield.CONFIG.predictShieldDisable) {
                ShieldTracker.setDisabled(target);
            }
        }
    }

    public void handleBreakPacket(double x, double y, double z) {
        class_243 soundPos = new class_243(x, y, z);
        UUID bestTarget = null;
        double bestScore = -1.0;

        for (Map.Entry<UUID, AttackEntry> entry : attackedPlayerEntries.entrySet()) {
            AttackEntry attack = entry.getValue();
            double distance = attack.targetPos.method_1022(soundPos);

            // Only targets within 5.0 of the position are candidates. Each scores 1/(distance+1),
            // plus 2 if it was blocking when hit, times 0.1 if it is the local player. Example: a
            // blocking target at distance 1 scores 0.5+2 = 2.5 and beats a non-blocking one at
            // distance 0, which scores 1.0.
            if (distance < 5.0) {
                double score = 1.0 / (distance + 1.0);
                if (attack.wasBlocking) {
                    score += 2.0;
                }

                class_310 client = class_310.method_1551();
                if (client.field_1724 != null && entry.getKey().equals(client.field_1724.method_5667())) {
                    score *= 0.1;
                }

                if (score > bestScore) {
                    bestScore = score;
                    bestTarget = entry.getKey();
                }
            }
        }

        // When the target is loaded in the world, it is marked disabled through the entity
        // overload, which can play a sound; otherwise it is marked by UUID only. The entry is
        // removed even when there is no world, so one call marks at most one player.
        if (bestTarget != null) {
            class_310 client = class_310.method_1551();
            if (client.field_1687 != null) {
                class_1657 player = client.field_1687.method_18470(bestTarget);
                if (player != null) {
                    ShieldTracker.setDisabled(player);
                } else {
                    ShieldTracker.setDisabled(bestTarget);
                }
            }
            attackedPlayerEntries.remove(bestTarget);
        }
    }

    /**
     * Snapshot of one attack: both positions at hit time, wall-clock milliseconds, and whether the
     * target was blocking.
     */
    @Environment(EnvType.CLIENT)
    private static class AttackEntry {
        final class_243 attackerPos;
        final class_243 targetPos;
        final long timestamp;

        final boolean wasBlocking;

        AttackEntry(class_243 attackerPos, class_243 targetPos, long timestamp, boolean wasBlocking) {
            this.attackerPos = attackerPos;
            this.targetPos = targetPos;
            this.timestamp = timestamp;
            this.wasBlocking = wasBlocking;
        }
    }
}
