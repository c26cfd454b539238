/*
 * Tracks a zoom factor for the camera. updateZoom runs each tick and reads the key, onMouseScroll
 * changes the target only while the key is held, and getInterpolatedZoom blends the last two
 * ticks' values for rendering. All state is static and shared by these calls. registerZoomKey has
 * to run before updateZoom, which dereferences zoomKey.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3675;

/**
 * Зум камеры: пока клавиша зажата, включает плавную камеру
 * и выключает её обратно после отпускания, если включал сам.
 */
@Environment(EnvType.CLIENT)
public class ZoomController {
	public static class_304 zoomKey;
	/**
	 * zoomHeld holds the key state from the latest updateZoom; onMouseScroll and isZoomReset both
	 * read it.
	 */
	private static boolean zoomHeld = false;
	private static boolean wasZoomHeld = false;
	/**
	 * smoothedZoom moves toward targetZoom each tick, and previousSmoothedZoom keeps the prior
	 * tick's value for interpolation.
	 */
	private static float smoothedZoom = 1.0f;
	private static float previousSmoothedZoom = 1.0f;
	private static float targetZoom = 1.0f;
	private static final float defaultZoom = Float.intBitsToFloat(~-1292275894 - 473728944 ^ 0x704a0905);
	/**
	 * Set only when this class itself switched the options flag on, so a flag the player had
	 * already enabled is left alone on release.
	 */
	private static boolean smoothCameraChanged = (~-313786456 - 1697740271 ^ 0xad828a68) != 0;

	public static void registerZoomKey() {
		zoomKey = KeyBindingHelper.registerKeyBinding(new class_304(
			"Приближение" + " (Z" + "oom)",
			class_3675.class_307.field_1668,
			~-502599957 - 930148352 ^ 0xe6842157,
			"Plin" + "tusVi" + new String(new char[]{'s', 'u', 'a', 'l', 's'})
		));
	}

	public static void updateZoom() {
		class_310 client = class_310.method_1551();
		// Until the client options exist, the tick is skipped and no state changes.
		if (client.field_1690 == null) {
			return;
		}
		previousSmoothedZoom = smoothedZoom;
		boolean zoomPressed = zoomKey.method_1434();
		// Press edge: step takes one value on the first tick the key is down (pressed now, not
		// pressed last tick) and the other value otherwise.
		int step = zoomPressed && !wasZoomHeld
			? ~-1294748624 - 1353568433 ^ 0xfc7e7b1f
			: ~-1072147804 - -2112064273 ^ 0xbdcb386c;
		zoomHeld = zoomPressed;
		if (zoomHeld) {
			// On a fresh press with no zoom yet (target at 1.0 or below), the target jumps to a
			// fixed starting zoom. Holding the key or scrolling keeps the target as set.
			if (step != 0 && targetZoom <= 1.0F) {
				targetZoom = Float.intBitsToFloat(~-1262796914 - 1863383330 ^ 0x9cb3c74f);
			}
			if (!client.field_1690.field_1914) {
				client.field_1690.field_1914 = (~-616422499 - -1374079447 ^ 0x76a4a638) != 0;
				smoothCameraChanged = (~475094771 - 1347978854 ^ 0x93561aa7) != 0;
			}
		} else {
			// Releasing the key sends the target back to 1.0, so smoothedZoom eases out rather
			// than snapping.
			targetZoom = 1.0F;
			if (smoothCameraChanged) {
				client.field_1690.field_1914 = (~572147833 - -1949494310 ^ 0x5218a3ac) != 0;
				smoothCameraChanged = (~666540402 - -1194934420 ^ 0x1f7ea721) != 0;
			}
		}
		wasZoomHeld = zoomPressed;
		// Exponential approach: each tick closes a fixed fraction f of the remaining gap. With
		// target 4 and smoothed 1, one tick gives 1 + 3f.
		smoothedZoom += (targetZoom - smoothedZoom) * Float.intBitsToFloat(~1826488650 - -560258143 ^ 0x8a4a17d9);
	}

	/**
	 * Scrolling up multiplies the target by a constant, scrolling down divides by it, and an
	 * amount of zero changes nothing. When the key is not held, scrolling has no effect.
	 */
	public static void onMouseScroll(double amount) {
		if (zoomHeld) {
			if (amount > 0.0) {
				targetZoom *= Float.intBitsToFloat(~-1292857450 - -1113603185 ^ 0xb0f63540);
			} else if (amount < 0.0) {
				targetZoom /= Float.intBitsToFloat(~-1233049963 - -2117656184 ^ 0xf82e2e78);
			}
			// The result is passed through method_15363 with 1.0F as the lower bound and a fixed
			// upper bound.
			targetZoom = class_3532.method_15363(
				targetZoom,
				1.0F,
				Float.intBitsToFloat(~-1607293292 - -967779240 ^ 0xdb347d13)
			);
		}
	}

	/**
	 * Blends the previous and current smoothed zoom by partialTicks, which keeps rendering between
	 * ticks smooth.
	 */
	public static float getInterpolatedZoom(float partialTicks) {
		return class_3532.method_16439(partialTicks, previousSmoothedZoom, smoothedZoom);
	}

	/**
	 * The loop ends only through case 3, which returns whether case 1 found the key up and
	 * smoothedZoom not above a fixed threshold.
	 */
	public static boolean isZoomReset() {
		int result = ~-847502001 - 1700281073 ^ 0xcd2b9fbf;
		boolean _cond0 = (~-1793963923 - 65929862 ^ 0x987fdbc5
			^ (~1933513124 - 1104562091 ^ 0xb46ac879)) != 0;
		int _state0 = ~-1685984143 - 1465894798 ^ 0xd1e4c01;
		while (true) {
			switch (_state0) {
				case 0:
					if (_cond0) {
						_state0 = ~1558497709 - -171167270 ^ 0xad4f047a;
						break;
					}
					_state0 = ~-1685984143 - 1465894798 ^ 0xd1e4c01;
					break;
				case 1:
					result = !zoomHeld && !(smoothedZoom > Float.intBitsToFloat(~483418245 - 46111256 ^ 0xdff142cc))
						? ~1148777828 - -316257164 ^ 0xce60be26
						: ~-1036792412 - -1944512453 ^ 0xb1b31a20;
					_state0 = ~-355529922 - -933946486 ^ 0x4cdbd934;
					break;
				case 2:
					int dummy = ~-189008501 - 1630983023 ^ 0xf0696c7c;
					dummy++;
					dummy--;
					if ((~1435565484 - -633844783 ^ 0xd036b682) != 0) {
						System.identityHashCode(new Object());
					}
					_state0 = ~-1577902184 - -1559587850 ^ 0xbb024c70;
					break;
				case 3:
					return result != 0;
				default:
					_state0 = ~1962516266 - 2069672893 ^ 0xfa9ad18;
					break;
			}
		}
	}
}
