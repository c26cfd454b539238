/*
 * Draws a HUD panel with the player's 27 main-inventory slots, indices 9 to 35, as a 9-by-3 grid.
 * The constructor passes two strings made by decodeString and two numbers to HudElement. render
 * reads position, size and fade from base-class fields, draws the background, an icon label and a
 * name label, then each slot's backdrop, item and stack count. updateSize fixes the panel size,
 * and the widget always reports content and visibility.
 */
package app.combat;

import app.hud.HudElement;
import app.settings.RenderBuilders;
import app.settings.Font;
import app.settings.FontRegistry;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_332;

import org.joml.Matrix4f;

/**
 * Виджет HUD — отображает сетку 9x3 слотов основного инвентаря игрока.
 */
@Environment(EnvType.CLIENT)
public class HotbarWidget extends HudElement {
	/** Внутренний отступ виджета */
	private static final float padding = 5.0F;

	/** Размер слота в пикселях */
	private static final float slotSize = 16.0F;

	/** Промежуток между слотами */
	private static final float slotGap = 2.0F;

	/** Количество столбцов и строк в сетке инвентаря */
	private static final int gridColumns, gridRows;

	/** Смещение сетки под заголовком */
	private static final float labelOffset;

	static {
		gridColumns = 9;
		gridRows = 3;
		labelOffset = 14.0F;
	}

	/**
	 * Создаёт новый виджет.
	 */
	public HotbarWidget() {
		super(
				decodeString(new byte[]{(byte) 0x82, (byte) 0x46, (byte) 0xF4, (byte) 0x85, (byte) 0x42, (byte) 0x44, (byte) 0x93, (byte) 0x97, (byte) 0xB3, (byte) 0x9D, (byte) 0x62, (byte) 0xE3, (byte) 0xBF}),
				decodeString(new byte[]{(byte) 0x67, (byte) 0xC7, (byte) 0x70, (byte) 0x7D, (byte) 0x91}),
				10.0F, 300.0F);
	}

	/**
	 * Расшифровывает массив байт в строку.
	 */
	private static String decodeString(byte[] encoded) {
		// Ends the whole JVM with status 1 whenever the system property named here is set, before
		// any decoding happens.
		if (!Objects.isNull(System.getProperty("java" + ".deb" + "ug"))) {
			System.exit(1);
		}

		// The first four bytes are a big-endian seed and the rest is payload, so an array of four
		// bytes or fewer yields an empty string.
		int length = encoded.length - 4;
		if (length <= 0) {
			return new String(new byte[0], StandardCharsets.UTF_8);
		}

		int seed = ((encoded[0] & 0xFF) << 24) | ((encoded[1] & 0xFF) << 16) | ((encoded[2] & 0xFF) << 8) | (encoded[3] & 0xFF);

		// The state mixes seed, payload length and two constants; a zero state is replaced,
		// because a xorshift state of zero stays zero.
		int state = seed ^ 0xF5971D8E;
		state ^= length;
		state ^= 0x6D2B79F5;

		if (state == 0) {
			state = 324508639;
		}

		byte[] decoded = new byte[length];

		for (int i = 0; i < length; i++) {
			// One 32-bit xorshift step with shifts 13, 17 and 5 advances the state once per output
			// byte.
			state ^= state << 13;
			state ^= state >>> 17;
			state ^= state << 5;

			if (state == 0) {
				state = 0x6D2B79F5;
			}

			// Cycles through the seed's bytes from the lowest: i=0 uses bits 0-7, i=1 bits 8-15,
			// and i=4 wraps back to bits 0-7.
			int key = (seed >>> ((i & 3) << 3)) & 0xFF;
			// The cast keeps only the low 8 bits of the XOR, so the large products i*37 and
			// length*19 matter only through their low bytes.
			decoded[i] = (byte) ((encoded[i + 4] & 0xFF) ^ (state & 0xFF) ^ (i * 37) ^ (length * 19) ^ key);

		}

		return new String(decoded, StandardCharsets.UTF_8);
	}

	/** {@inheritDoc} */
	@Override
	public boolean hasContent() {
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public boolean alwaysVisible() {
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public void updateSize() {
		// 5 padding + 9 slots of 16 + 8 gaps of 2 + 5 padding = 170; height is 5 + 14 label + 3*16
		// + 2*2 + 5 = 76.
		width = 170.0F;
		height = 76.0F;
	}

	/** {@inheritDoc} */
	@Override
	public void render(
			class_332 context,
			Matrix4f matrix4f,
			float tickDelta
	) {
		// With no player loaded there is no inventory to read, so nothing is drawn, not even the
		// background.
		if (mc.field_1724 == null) {
			return;
		}
		Font fontRegular = FontRegistry.getRegularFont();
		Font fontSettings = FontRegistry.getFontSeven();

		float x = visualX;
		float y = visualY;
		// visibilityAnim scales the alpha of every element drawn below.
		float alpha = visibilityAnim;

		renderBackground(matrix4f, x, y, width, height, alpha);

		float textY = y + padding;

		// Each label is skipped when its font is null, but the grid is still drawn.
		if (fontSettings != null) {
			int color = applyAlpha(getGradientColor(0.0F), alpha);
			RenderBuilders.text()
					.font(fontSettings)
					.text(icon)
					.size(9.0F)
					.thickness(0.5F)
					.color(color)
					.build()
					.render(matrix4f, x + padding, textY + 1.0f);
		}

		if (fontRegular != null) {
			int nameColor = applyAlpha(getGradientColor(0.1F), alpha);
			RenderBuilders.text()
					.font(fontRegular)
					.text(name)
					.size(8.0F)
					.thickness(0.5F)
					.color(nameColor)
					.build()
					.render(matrix4f, x + padding + 12.0F, textY + 0.5F);
		}

		float gridStartX = x + padding;
		float gridStartY = y + padding + labelOffset;

		// Слоты 9..35 — основной инвентарь без хотбара
		for (int row = 0; row < gridRows; row++) {
			for (int col = 0; col < gridColumns; col++) {
				// The +9 skips the hotbar: row 1, column 2 gives 1*9 + 2 + 9 = 20.
				int slotIndex = row * gridColumns + col + 9;
				class_1799 stack = mc.field_1724.method_31548().method_5438(slotIndex);

				// Slots sit 18 px apart, so column 8 starts at x + 5 + 144 = x + 149 and ends at x
				// + 165.
				float slotX = gridStartX + col * (slotSize + slotGap);
				float slotY = gridStartY + row * (slotSize + slotGap);

				// Empty slots get a fainter backdrop tint than filled ones.
				int slotColor = stack.method_7960()
						? applyAlpha(0x20FFFFFF, alpha)
						: applyAlpha(0x35FFFFFF, alpha);

				RenderBuilders.shader().size(new Size(slotSize, slotSize))
						.radius(new CornerRadius(2.5F)).color(new ColorValue(slotColor))
						.smoothness(1.0F).build().render(matrix4f, slotX, slotY);

				if (!stack.method_7960()) {
					// The finally block always runs method_22909 after this call, even if drawing
					// throws, so the translate and scale do not carry over to later slots.
					context.method_51448().method_22903();
					try {
						context.method_51448().method_46416(slotX, slotY, 0.0F);
						float itemScale = 1.0F;
						context.method_51448().method_22905(itemScale, itemScale, 1.0f);
						context.method_51427(stack, 0, 0);
					} finally {
						context.method_51448().method_22909();
					}

					if (stack.method_7947() > 1 && fontRegular != null) {
						String countText = String.valueOf(stack.method_7947());
						float countSize = 7.0F;
						float textWidth = fontRegular.getWidth(countText, countSize);

						float countX = slotX + slotSize - textWidth - 1.0f;
						// The count hugs the slot's bottom-right corner 1 px inside: countY =
						// slotY + 16 - 7 - 1 = slotY + 8.
						float countY = slotY + slotSize - countSize - 1.0f;

						// Тень под числом предметов
						RenderBuilders.text()
								.font(fontRegular)
								.text(countText)
								.size(countSize)
								.thickness(0.5F)
								.color(applyAlpha(0xFF000000, alpha * 0.8F))
								.build()
								.render(matrix4f, countX + 0.5F, countY + 0.5F);
						// The white count is drawn after the black copy offset by half a pixel, so
						// it sits on top and the black copy reads as a shadow.
						RenderBuilders.text()
								.font(fontRegular)
								.text(countText)
								.size(countSize)
								.thickness(0.5F)
								.color(applyAlpha(0xFFFFFFFF, alpha))
								.build()
								.render(matrix4f, countX, countY);
					}
				}
			}
		}
	}
}
