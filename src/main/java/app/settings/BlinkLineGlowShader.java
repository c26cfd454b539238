/*
 * Binds a client shader program by its fixed key and writes five caller-supplied floats into its
 * uniforms, then returns the bound program. Some uniform names are plain string literals. Others
 * are assembled at runtime from byte arrays that decodeString unpacks with a keystream seeded from
 * each array's header. setUniform skips any name the program does not declare, so a mismatched
 * name leaves that uniform unchanged without failing.
 */
package app.settings;

import app.chathistory.ResourceIds;

import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_290;
import net.minecraft.class_5944;

@Environment(EnvType.CLIENT)
public final class BlinkLineGlowShader {
	/**
	 * Program key built from the resource id "blink_line_glow" and two fixed engine constants;
	 * createGlowShader binds the program through this key.
	 */
	public static final class_10156 KEY =
		new class_10156(ResourceIds.id("blink_line_glow"), class_290.field_1575, class_10149.field_53930);

	/**
	 * Private so the class is used only through its static members.
	 */
	private BlinkLineGlowShader() {
	}

	/**
	 * Each float is written to one uniform only if the bound program declares it, so the return
	 * value may carry fewer than five updated uniforms.
	 */
	public static class_5944 createGlowShader(
		float glowStrength,
		float acityValue,
		float coreRadius,
		float softness,
		float extraValue
	) {
		// Binding comes first because every setUniform call below looks names up on the program
		// returned here.
		class_5944 shader = RenderSystem.setShader(KEY);
		setUniform(shader, "Glo" + "wStr" + "en" + "gth", glowStrength);
		// The first four bytes of each array like this one are the decoding header, and the rest
		// is the encoded name text; the values must stay paired with decodeString's scheme or the
		// name no longer matches.
		byte[] acityPrefixBytes = new byte[~1102867939 - -1695648275 ^ 0x23551c25];
		acityPrefixBytes[~-1685959723 - -2041467674 ^ 0xde2c0744] = (byte) (~-1813936921 - -1582111291 ^ 0xca6b9500);
		acityPrefixBytes[~1899137708 - 847258130 ^ 0x5c4d5340] = (byte) (~620733792 - -913460828 ^ 0xee8d5713);
		acityPrefixBytes[~-249523902 - -2042188477 ^ 0x8898c178] = (byte) (~1658915260 - 1860993998 ^ 0x2e327234);
		acityPrefixBytes[~-2082649989 - 1341131645 ^ 0x2c32ac04] = (byte) (~-1973088824 - -668145630 ^ 0x9d6e0a72);
		acityPrefixBytes[~1919737728 - -1386658803 ^ 0xe039dc76] = (byte) (~1042235861 - -2095824021 ^ 0x3ecc7ac1);
		acityPrefixBytes[~-85149389 - -1598731622 ^ 0x645dfc37] = (byte) (~1715078230 - 1688090670 ^ 0x3527c349);
		acityPrefixBytes[~-443479730 - 1233150252 ^ 0xd0ee9583] = (byte) (~1531710210 - -1781419757 ^ 0xf11dbc3e);
		acityPrefixBytes[~-1181448767 - 1760025745 ^ 0xdd839daa] = (byte) (~-1683020487 - 1720568430 ^ 0xfdc3104b);
		acityPrefixBytes[~-1035529139 - 367794028 ^ 0x27ccd44e] = (byte) (~-1428570995 - -571735545 ^ 0x773a416c);
		acityPrefixBytes[~-129433085 - 528590596 ^ 0xe83556f1] = (byte) (~1934612669 - -738751660 ^ 0x47476434);
		// The decoded prefix is joined to the literal tail to form the full uniform name.
		setUniform(shader, decodeString(acityPrefixBytes) + "ac" + "ity", acityValue);
		setUniform(shader, "Co" + "reR" + "ad" + "ius", coreRadius);
		String softnessPrefix = "Sof" + "tne";
		byte[] softnessSuffixBytes = new byte[~356984849 - 1525736219 ^ 0x8fc7f4d5];
		softnessSuffixBytes[~368694061 - 1428062912 ^ 0x94e7aa12] = (byte) (~1520245789 - 2009339788 ^ 0x2d9ecc03);
		softnessSuffixBytes[~-1739542247 - 338099983 ^ 0x53884fd6] = (byte) (~1672329730 - 1333423438 ^ 0xb328276c);
		softnessSuffixBytes[~2095813154 - 711869720 ^ 0x58a628c7] = (byte) (~-185296751 - 1335864240 ^ 0xbb6bbbbe);
		softnessSuffixBytes[~-700544115 - 1105872427 ^ 0xe7d72e44] = (byte) (~483729428 - 267801930 ^ 0x2ccb753c);
		softnessSuffixBytes[~-329981131 - -1527148151 ^ 0x6eb18b45] = (byte) (~1927456400 - -587923310 ^ 0x4fd7a74d);
		softnessSuffixBytes[~-1582860430 - 2119165385 ^ 0xe008a2c1] = (byte) (~179449529 - -780934130 ^ 0xdc2612f2);
		// Name is the literal prefix followed by the decoded suffix.
		setUniform(shader, softnessPrefix.concat(decodeString(softnessSuffixBytes)), softness);
		byte[] extraNamePrefixBytes = new byte[~1925029191 - 36237745 ^ 0x8b19710d];
		extraNamePrefixBytes[~-56196858 - 1670665851 ^ 0x9fc5287e] = (byte) (~-1228124541 - -2030003890 ^ 0xc2331816);
		extraNamePrefixBytes[~803971846 - -1089936162 ^ 0x110b781a] = (byte) (~-962950388 - 191057078 ^ 0xd1fdd7f7);
		extraNamePrefixBytes[~-570360664 - -440598775 ^ 0x3c42044c] = (byte) (~739019208 - -1575891141 ^ 0x31e1a6c7);
		extraNamePrefixBytes[~514238563 - -64054055 ^ 0xe52abac0] = (byte) (~1493799662 - -839540235 ^ 0xd900cb63);
		extraNamePrefixBytes[~79904916 - -1164959657 ^ 0x40ac9f10] = (byte) (~-2009804320 - 167883291 ^ 0x6dc97c5a);
		extraNamePrefixBytes[~-672409920 - 1945689536 ^ 0xb41b4b7a] = (byte) (~415989631 - -2032751984 ^ 0x605dd5e0);
		extraNamePrefixBytes[~1677909954 - 2028484393 ^ 0x2314e912] = (byte) (~-947608109 - -131889113 ^ 0xbfa82dcf);
		extraNamePrefixBytes[~-1473209322 - -1442010698 ^ 0xadc2ba34] = (byte) (~1255224941 - -1918665499 ^ 0xd874b34b);
		extraNamePrefixBytes[~1174199641 - 339283956 ^ 0xa5ca12ba] = (byte) (~538396633 - 1387495506 ^ 0x8d3537f7);
		extraNamePrefixBytes[~295664085 - 2027722083 ^ 0x7583f0ce] = (byte) (~1169026586 - 368150200 ^ 0xa4608b3b);
		// For the last uniform, both halves of the name are decoded separately and then
		// concatenated.
		String extraNamePrefix = decodeString(extraNamePrefixBytes);
		byte[] extraNameSuffixBytes = new byte[~1899874747 - -222771740 ^ 0x9c097066];
		extraNameSuffixBytes[~1168630996 - 265678597 ^ 0xaa822c26] = (byte) (~694773247 - -886149237 ^ 0xf497d5ff);
		extraNameSuffixBytes[~961578813 - -378476451 ^ 0xdd3e9064] = (byte) (~740944141 - 1324586248 ^ 0x7b1d7e60);
		extraNameSuffixBytes[~-1838867444 - -1214843664 ^ 0xb603ef01] = (byte) (~1340902551 - 1745003635 ^ 0x4810cef4);
		extraNameSuffixBytes[~-993985998 - -1910019785 ^ 0xad179c95] = (byte) (~-104976821 - 158892041 ^ 0x336ae57);
		extraNameSuffixBytes[~954021148 - -1864986414 ^ 0x364c3a15] = (byte) (~-1351320219 - 892910382 ^ 0x1b52c734);
		extraNameSuffixBytes[~-1688453470 - -88893608 ^ 0x69f02a00] = (byte) (~826710890 - 1266067146 ^ 0x8342bdf4);
		setUniform(shader, extraNamePrefix.concat(decodeString(extraNameSuffixBytes)), extraValue);
		return shader;
	}

	/**
	 * The name is looked up twice. A null lookup means the program has no such uniform, and the
	 * value is then dropped without an error.
	 */
	private static void setUniform(class_5944 shader, String name, float value) {
		if (shader.method_34582(name) != null) {
			shader.method_34582(name).method_1251(value);
		}
	}

	private static String decodeString(byte[] encoded) {
		// Whenever the system property java.debug is set, the JVM exits here, before any bytes are
		// decoded.
		if (!Objects.isNull(System.getProperty("java.debug"))) {
			System.exit(1);
		}
		byte[] data = encoded;
		// Bytes after the 4-byte header are the payload; arrays of four or fewer bytes yield an
		// empty string.
		int payloadLength = data.length - 4;
		if (payloadLength <= 0) {
			return new String(new byte[0], StandardCharsets.UTF_8);
		}
		// Header is the first four bytes read big-endian into one int.
		int header = (data[0] & 0xFF) << 24 | (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
		// Seed mixes header, payload length and two fixed constants. A zero seed is replaced
		// because the xorshift steps below would keep a zero state at zero forever.
		int state = 0xc46f768f ^ header ^ payloadLength ^ 0x6d2b79f5;
		if (state == 0) {
			state = 324508639;
		}
		byte[] decoded = new byte[payloadLength];
		for (int index = 0; index < payloadLength; index++) {
			// One xorshift32 step (shifts 13, 17, 5) advances the state before each byte, so byte
			// i depends on every earlier step.
			int mix = state ^ state << 13;
			int mix2 = mix ^ mix >>> 17;
			state = mix2 ^ mix2 << 5;
			if (state == 0) {
				state = 0x6d2b79f5;
			}
			// Output byte is the payload byte XORed with the state, index*37, payloadLength*19 and
			// one header byte picked by index&3. For example, index 5 gives 5&3=1, a shift of 8,
			// and so the header's second-lowest byte.
			decoded[index] = (byte) (
				(data[index + 4] & 0xFF)
					^ state
					^ index * 37
					^ payloadLength * 19
					^ header >>> ((index & 3) << 3) & 0xFF
			);
		}
		// Decoded bytes are read as UTF-8.
		return new String(decoded, StandardCharsets.UTF_8);
	}
}
