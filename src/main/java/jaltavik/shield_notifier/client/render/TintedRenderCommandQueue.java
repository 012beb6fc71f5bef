/*
 * Per-layer counterpart of TintedOrderedRenderCommandQueue: it forwards submissions to one layer's
 * queue. The color of model, model-part, block, baked-model and item submissions is blended toward
 * a fixed target with RenderState, while shadow, text, leash and custom commands pass through as
 * given. Buffer requests return the delegate's buffer wrapped in TintedVertexConsumer unless the
 * thread's skip flag is set. Instances carry no mutable state, and the skip flag in RenderState is
 * the only state shared with the ordered wrapper.
 */
package jaltavik.shield_notifier.client.render;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_10444;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_11785;
import net.minecraft.class_11791;
import net.minecraft.class_12075;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_327;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5481;
import net.minecraft.class_630;
import net.minecraft.class_777;
import net.minecraft.class_811;

import org.joml.Quaternionf;

/**
 * A tinting wrapper for a render command queue that wraps the VertexConsumer to tint all vertex colors.
 * Created by TintedOrderedRenderCommandQueue.method_73529().
 */
@Environment(EnvType.CLIENT)
public class TintedRenderCommandQueue implements class_11785, class_4597 {
	/**
	 * The layer queue returned by the ordered delegate; method_73477 casts it to class_4597, so it
	 * must implement that interface too.
	 */
	private final class_11785 delegate;
	/**
	 * Copied from the ordered wrapper that created this queue, so both tint with identical target
	 * and strength.
	 */
	private final int tr, tg, tb, strength;

	public TintedRenderCommandQueue(class_11785 delegate, int tr, int tg, int tb, int strength) {
		this.delegate = delegate;
		this.tr = tr;
		this.tg = tg;
		this.tb = tb;
		this.strength = strength;
	}

	@Override
	public void method_73479(class_4587 matrices, float tickDelta, List<class_10017.class_11680> shadowPieces) {
		delegate.method_73479(matrices, tickDelta, shadowPieces);
	}

	@Override
	public void method_73482(class_4587 matrices, class_243 pos, int color, class_2561 text, boolean background, int backgroundColor,
	                         double maxDistance, class_12075 cameraState) {
		// Text and its background colors are not tinted.
		delegate.method_73482(matrices, pos, color, text, background, backgroundColor, maxDistance, cameraState);
	}

	@Override
	public void method_73478(class_4587 matrices, float x, float y, class_5481 text, boolean shadow,
	                         class_327.class_6415 layerType, int color, int shadowColor, int light, int overlay) {
		delegate.method_73478(matrices, x, y, text, shadow, layerType, color, shadowColor, light, overlay);
	}

	@Override
	public void method_73488(class_4587 matrices, class_10017 state, Quaternionf rotation) {
		delegate.method_73488(matrices, state, rotation);
	}

	@Override
	public void method_73486(class_4587 matrices, class_10017.class_10018 leashData) {
		delegate.method_73486(matrices, leashData);
	}

	@Override
	public <S> void method_73490(class_3879<? super S> model, S state, class_4587 matrices, class_1921 layer,
	                             int light, int overlay, int color, class_1058 sprite, int outlineColor, class_11683.class_11792 crumblingOverlayCommand) {
		// With strength 0 or the skip flag set, applyTint returns color unchanged, so the delegate
		// sees exactly what was submitted.
		color = RenderState.applyTint(color, tr, tg, tb, strength);
		delegate.method_73490(model, state, matrices, layer, light, overlay, color, sprite, outlineColor, crumblingOverlayCommand);
	}

	@Override
	public void method_73494(class_630 modelPart, class_4587 matrices, class_1921 layer, int light, int overlay,
	                         class_1058 sprite, boolean ignoreSheen, boolean foil, int color, class_11683.class_11792 crumblingOverlay,
	                         int outline) {
		// Only the color argument is blended; outline is passed on as given. Blending keeps alpha
		// and rounds: strength 255 with target 0,255,0 turns 0x80FFFFFF into 0x8000FF00.
		color = RenderState.applyTint(color, tr, tg, tb, strength);
		delegate.method_73494(modelPart, matrices, layer, light, overlay, sprite, ignoreSheen, foil, color, crumblingOverlay, outline);
	}

	@Override
	public void method_73481(class_4587 matrices, class_2680 state, int light, int overlay, int color) {
		color = RenderState.applyTint(color, tr, tg, tb, strength);
		delegate.method_73481(matrices, state, light, overlay, color);
	}

	@Override
	public void method_73485(class_4587 matrices, class_11791 state) {
		delegate.method_73485(matrices, state);
	}

	@Override
	public void method_73484(class_4587 matrices, class_1921 layer, class_1087 model, float r, float g,
	                         float b, int light, int overlay, int color) {
		// The float r, g, b arguments are forwarded unchanged; only the packed color is tinted.
		color = RenderState.applyTint(color, tr, tg, tb, strength);
		delegate.method_73484(matrices, layer, model, r, g, b, light, overlay, color);
	}

	@Override
	public void method_73480(class_4587 matrices, class_811 displayContext, int light, int overlay,
	                         int color, int[] tints, List<class_777> quads, class_1921 renderLayer, class_10444.class_10445 glintType) {
		// Item color uses ARGB order while tints use ABGR, which is why two different helpers are
		// called.
		color = RenderState.applyTint(color, tr, tg, tb, strength);
		if (tints != null) {
			// A fresh array keeps the caller's tints unmodified; a zero-length array yields a
			// zero-length copy.
			int[] tintedTints = new int[tints.length];
			for (int i = 0; i < tints.length; i++) {
				tintedTints[i] = RenderState.applyTintAbgr(tints[i], tr, tg, tb, strength);
			}
			tints = tintedTints;
		}
		delegate.method_73480(matrices, displayContext, light, overlay, color, tints, quads, renderLayer, glintType);
	}

	@Override
	public void method_73483(class_4587 matrices, class_1921 layer, class_11659.class_11660 command) {
		// Custom command objects are forwarded untouched.
		delegate.method_73483(matrices, layer, command);
	}

	@Override
	public void method_74315(class_11659.class_11947 command) {
		// Forwarded untouched as well.
		delegate.method_74315(command);
	}

	// Get buffer for submitting - this is where we wrap the vertex consumer
	@Override
	public class_4588 method_73477(class_1921 layer) {
		// Fails with ClassCastException if the delegate does not implement class_4597.
		class_4588 buffer = ((class_4597) delegate).method_73477(layer);
		// Skip tinting while the skip flag is set
		if (RenderState.shouldSkipTint()) {
			// Returning the bare buffer means vertices written into it are not tinted by this
			// queue.
			return buffer;
		}
		return new TintedVertexConsumer(buffer, tr, tg, tb, strength);
	}
}
