/*
 * Brackets class_897.method_3926 with the RenderState skip-tint flag, setting it at HEAD and
 * clearing it at RETURN, so code that checks the flag leaves whatever that method draws untinted.
 */
package jaltavik.mixin.shield_notifier.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_4587;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import jaltavik.shield_notifier.client.render.RenderState;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public abstract class EntityRendererNameTagMixin {

    @Inject(method = "method_3926", at = @At("HEAD"))
    private void humanoid_shield_disable_notifier$disableTintForNameTags(
            class_10017 state, class_4587 matrices, class_11659 vertexConsumers, class_12075 cameraState, CallbackInfo ci) {
        RenderState.setSkipTint(true);
    }

    /**
     * This clears the flag rather than restoring its earlier value, so an enclosing caller that
     * had set it sees false afterwards; if the method throws, this hook does not run and the flag
     * stays set.
     */
    @Inject(method = "method_3926", at = @At("RETURN"))
    private void humanoid_shield_disable_notifier$restoreTintAfterNameTags(
            class_10017 state, class_4587 matrices, class_11659 vertexConsumers, class_12075 cameraState, CallbackInfo ci) {
        RenderState.setSkipTint(false);
    }
}
