/*
 * Keeps a client-side stack of poses, each a white color with clamped alpha plus an upright flag
 * and angles. Callers push a pose, read it through the static getters, then pop it. The getters
 * read the top pose, or a fixed default when the stack is empty; the stack is static, so all
 * callers share it.
 */
package app.settings;

import java.util.ArrayDeque;
import java.util.Deque;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class PlayerPoseState {
	/**
	 * Returned by the getters when nothing is pushed: translucent white, not upright, all angles
	 * zero.
	 */
	private static final PoseSnapshot defaultPose = new PoseSnapshot(0x66FFFFFF, false, 0f, 0f, 0f, 0f);
	private static final Deque<PoseSnapshot> poseStack = new ArrayDeque<>();

	private PlayerPoseState() {
	}

	public static void pushColor(int alpha) {
		pushPose(alpha, false, 0f, 0f, 0f, 0f);
	}

	public static void pushPose(int alpha, boolean upright, float bodyYaw, float yawDegrees,
									float pitch, float headYaw) {
		// alpha is clamped to 0..255 and combined with white
		int normalizedColor = Math.max(0, Math.min(255, alpha)) << 24 | 0xFFFFFF;
		// Example: alpha 300 clamps to 255, giving color 0xFFFFFFFF; alpha -5 gives 0x00FFFFFF.
		poseStack.push(new PoseSnapshot(normalizedColor, upright, bodyYaw, yawDegrees, pitch, headYaw));
	}

	public static void popPose() {
		// Popping an empty stack does nothing, so an unmatched pop does not throw.
		if (!poseStack.isEmpty()) {
			poseStack.pop();
		}
	}

	public static boolean isPosing() {
		return !poseStack.isEmpty();
	}

	public static int getColor() {
		return currentPose().color();
	}

	public static boolean isUpright() {
		return currentPose().upright();
	}

	public static float getBodyYaw() {
		return currentPose().bodyYaw();
	}

	public static float getYawDegrees() {
		return currentPose().yawDegrees();
	}

	public static float getPitch() {
		return currentPose().pitch();
	}

	public static float getHeadYaw() {
		return currentPose().headYaw();
	}

	private static PoseSnapshot currentPose() {
		return poseStack.isEmpty() ? defaultPose : poseStack.peek();
	}

	@Environment(EnvType.CLIENT)
	private record PoseSnapshot(int color, boolean upright, float bodyYaw,
									float yawDegrees, float pitch, float headYaw) {
	}
}
