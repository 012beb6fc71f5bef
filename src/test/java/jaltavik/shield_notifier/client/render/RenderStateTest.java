/*
 * Unit test of RenderState's ARGB and ABGR tint functions and its static skip flag, checked
 * against hand-worked blends. In the ABGR case, red 0x60 (96) toward 255 at strength 128 is
 * (96*127 + 255*128 + 127) / 255 = 176 = 0xb0.
 */
package jaltavik.shield_notifier.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RenderStateTest {
    @Test
    void blendsEachByteOrderHalfWayKeepingAlphaUnlessSkipped() {
        // Red 0x20, green 0x40, blue 0x60 in ARGB, blended half way (128) toward pure red.
        assertEquals(0x80902030, RenderState.applyTint(0x80204060, 255, 0, 0, 128));
        // The same bytes read as ABGR: red is the low byte 0x60.
        assertEquals(0x801020b0, RenderState.applyTintAbgr(0x80204060, 255, 0, 0, 128));
        // The skip flag is static state shared with other tests, so finally always clears it.
        RenderState.setSkipTint(true);
        try {
            // While skipping, both functions return their input unchanged.
            assertEquals(0x80204060, RenderState.applyTint(0x80204060, 255, 0, 0, 128));
            assertEquals(0x80204060, RenderState.applyTintAbgr(0x80204060, 255, 0, 0, 128));
        } finally {
            RenderState.setSkipTint(false);
        }
    }
}
