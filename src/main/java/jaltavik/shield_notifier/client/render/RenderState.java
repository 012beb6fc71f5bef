package jaltavik.shield_notifier.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Thread-local render state that controls whether color tinting is applied.
 * <p>
 * While the skip flag is set on the current thread, {@link #applyTint}, {@link #applyTintAbgr}
 * and the tinting command queues leave colors and vertex consumers unchanged.
 */
@Environment(EnvType.CLIENT)
public class RenderState {
	/**
	 * Per-thread flag starting at false, so tinting is on by default. Once set, it stays set on
	 * that thread until setSkipTint(false) is called, so callers must reset it themselves.
	 */
	private static final ThreadLocal<Boolean> skipTint = ThreadLocal.withInitial(() -> false);

	public static void setSkipTint(boolean skip) {
		skipTint.set(skip);
	}

	public static boolean shouldSkipTint() {
		return skipTint.get();
	}

	/**
	 * Apply color tint to a 0xAARRGGBB color.
	 *
	 * @param originalColor The original color in 0xAARRGGBB format
	 * @param tr            Target red (0-255)
	 * @param tg            Target green (0-255)
	 * @param tb            Target blue (0-255)
	 * @param strength      Blend ratio (0-255): 0 = original color, 255 = target color
	 * @return The tinted color in 0xAARRGGBB format
	 */
	public static int applyTint(int originalColor, int tr, int tg, int tb, int strength) {
		// A strength of 0 returns the input unchanged, and so does a set skip flag. Alpha is never
		// blended, only copied.
		if (strength == 0 || shouldSkipTint()) return originalColor;
		// The mask drops the sign bits that the arithmetic shift copies in when alpha is 0x80 or
		// higher.
		int a = (originalColor >> 24) & 0xFF;
		int r = (originalColor >> 16) & 0xFF;
		int g = (originalColor >> 8) & 0xFF;
		int b = originalColor & 0xFF;
		// Weighted average rounded to nearest by the +127. Example: r=0, tr=255, strength=128
		// gives (0 + 32640 + 127) / 255 = 128. With all inputs in 0-255 the result stays in 0-255.
		int nr = (r * (255 - strength) + tr * strength + 127) / 255;
		int ng = (g * (255 - strength) + tg * strength + 127) / 255;
		int nb = (b * (255 - strength) + tb * strength + 127) / 255;
		return (a << 24) | (nr << 16) | (ng << 8) | nb;
	}

	/**
	 * Apply color tint to an 0xAABBGGRR color and keep the ABGR format.
	 *
	 * @param originalColor The original color in 0xAABBGGRR format
	 * @param tr            Target red (0-255)
	 * @param tg            Target green (0-255)
	 * @param tb            Target blue (0-255)
	 * @param strength      Blend ratio (0-255): 0 = original color, 255 = target color
	 * @return The tinted color in 0xAABBGGRR format
	 */
	public static int applyTintAbgr(int originalColor, int tr, int tg, int tb, int strength) {
		if (strength == 0 || shouldSkipTint()) return originalColor;
		int a = (originalColor >> 24) & 0xFF;
		int b = (originalColor >> 16) & 0xFF;
		int g = (originalColor >> 8) & 0xFF;
		// In ABGR order red is the low byte and blue is bits 16-23, the reverse of applyTint.
		int r = originalColor & 0xFF;
		int nr = (r * (255 - strength) + tr * strength + 127) / 255;
		int ng = (g * (255 - strength) + tg * strength + 127) / 255;
		int nb = (b * (255 - strength) + tb * strength + 127) / 255;
		// Repacked in the same ABGR order, so the output can go wherever the input came from.
		return (a << 24) | (nb << 16) | (ng << 8) | nr;
	}
}
