/*
 * Keeps, per UUID, an expiry time five seconds after the latest disable, in a ConcurrentHashMap
 * shared by static methods. The entity overload may also play the field_14627 sound, while the
 * UUID overload only updates the expiry. isDisabled deletes an expired entry when it looks it up.
 */
package jaltavik.shield_notifier.client;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3417;

import jaltavik.shield;

@Environment(EnvType.CLIENT)
public class ShieldTracker {

    private static final Map<UUID, Long> DISABLED_PLAYERS = new ConcurrentHashMap<>();

    public static void setDisabled(class_1297 entity) {
        if (entity == null)
            return;

        UUID uuid = entity.method_5667();
        long now = System.currentTimeMillis();
        Long prevExpiry = DISABLED_PLAYERS.get(uuid);
        // A notification plays only for a new entry or one with under 1000 ms left. For example, a
        // repeat call 2 s after the first, with 3 s left, refreshes the expiry silently.
        boolean shouldNotify = (prevExpiry == null) || ((prevExpiry - now) < 1000);

        DISABLED_PLAYERS.put(uuid, now + 5000);
        if (!shouldNotify)
            return;
        if (!shield.CONFIG.shieldDisableNotifier)
            return;
        // The volume setting is read as a percentage and clamped to the range 0 to 1, so 150
        // becomes 1.0 and -20 becomes 0.0.
        float volume = shield.CONFIG.shieldDisableSoundVolume / 100.0f;
        volume = Math.max(0.0f, Math.min(1.0f, volume));

        class_310 client = class_310.method_1551();
        if (client.method_1483() == null)
            return;

        client.method_1483().method_4873(class_1109.method_4757(class_3417.field_14627, 1.0f, volume));
    }

    public static void setDisabled(UUID uuid) {
        if (uuid == null)
            return;
        DISABLED_PLAYERS.put(uuid, System.currentTimeMillis() + 5000);
    }

    public static boolean isDisabled(UUID uuid) {
        if (uuid == null)
            return false;

        Long expiry = DISABLED_PLAYERS.get(uuid);
        if (expiry == null)
            return false;

        if (System.currentTimeMillis() > expiry) {
            DISABLED_PLAYERS.remove(uuid);
            return false;
        }
        return true;
    }
}
