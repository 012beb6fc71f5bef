/*
 * Registers an end-of-tick client callback that calls ShieldStateManager.tick once per tick, which
 * advances its use counters and expires its attack entries.
 */
package jaltavik.shield_notifier.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

@Environment(EnvType.CLIENT)
public class shieldClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            ShieldStateManager.getInstance().tick(client);
        });
    }
}
