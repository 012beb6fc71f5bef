/*
 * Hooks the start of class_1309.method_5711 and, when the status byte equals 30, records the
 * entity in ShieldTracker as disabled; other values pass through untouched.
 */
package jaltavik.mixin.shield_notifier.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import jaltavik.shield_notifier.client.ShieldTracker;

@Environment(EnvType.CLIENT)
@Mixin(class_1309.class)
public abstract class EntityStatusMixin {

    @Inject(method = "method_5711", at = @At("HEAD"))
    private void humanoid_shield_disable_notifier$onHandleStatus(byte status, CallbackInfo ci) {
        if (status == 30) {
            // Casting through Object is needed because the mixin class does not extend the target
            // type at compile time.
            class_1309 entity = (class_1309) (Object) this;
            ShieldTracker.setDisabled(entity);
        }
    }
}
