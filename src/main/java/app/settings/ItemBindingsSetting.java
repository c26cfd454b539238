package app.settings;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7923;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class ItemBindingsSetting extends Setting<List<ItemBindingsSetting.ItemBinding>> {
    public float expandAnim = 0f;

    public ItemBindingsSetting() {
        super(decodeString(new byte[] {
            (byte) 0xb5, (byte) 0xa6, (byte) 0x35, (byte) 0x2e,
            (byte) 0x52, (byte) 0xa3, (byte) 0x79, (byte) 0xa5,
            (byte) 0xae, (byte) 0xb4, (byte) 0x94, (byte) 0xa1,
            (byte) 0x6d, (byte) 0xe3, (byte) 0x99, (byte) 0x2e,
            (byte) 0x37, (byte) 0x9e, (byte) 0x63
        }), new ArrayList<>());
    }

    public List<ItemBinding> getEntries() {
        return value;
    }

    /**
     * Every non-empty stack with no existing binding adds a new unbound binding (key code -1) to
     * the stored list, so this call also grows the saved setting.
     */
    public List<ItemBinding> collectVisibleEntries(class_1657 player) {
        if (player == null) {
            return List.of();
        }

        List<ItemBinding> result = new ArrayList<>();
        class_1661 inventory = player.method_31548();
        for (int i = 0; i < class_1661.method_7368(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7960()) {
                continue;
            }

            ItemSnapshot snapshot = createSnapshot(stack);
            ItemBinding binding = findBinding(snapshot);
            if (binding == null) {
                binding = new ItemBinding(
                    snapshot.itemId(),
                    snapshot.displayName(),
                    snapshot.normalizedName(),
                    snapshot.loreSignature(),
                    -1
                );
                // Adding here lets a later slot holding an identical item find this binding
                // instead of creating a duplicate.
                value.add(binding);
            } else {
                // Matching ignores display name, so a renamed or reformatted stack still maps to
                // its binding; the shown name is refreshed to the latest one.
                binding.updateDisplay(snapshot.displayName());
            }

            // ItemBinding does not override equals, so this is an identity check: several slots
            // matching one binding yield a single entry, kept in first-slot order.
            if (!result.contains(binding)) {
                result.add(binding);
            }
        }

        return result;
    }

    /**
     * Returns the lowest slot index whose stack matches, or -1 when nothing matches or an argument
     * is null.
     */
    public int findMatchingHotbarSlot(class_1657 player, ItemBinding binding) {
        if (player == null || binding == null) {
            return -1;
        }

        class_1661 inventory = player.method_31548();
        for (int i = 0; i < class_1661.method_7368(); i++) {
            if (binding.matches(inventory.method_5438(i))) {
                return i;
            }
        }

        return -1;
    }

    /**
     * The first match wins, so an earlier binding with an empty name or lore signature can shadow
     * later, more specific ones.
     */
    private ItemBinding findBinding(ItemSnapshot snapshot) {
        for (ItemBinding binding : value) {
            if (binding.matches(snapshot)) {
                return binding;
            }
        }

        return null;
    }

    public static ItemSnapshot createSnapshot(class_1799 stack) {
        String itemId = class_7923.field_41178.method_10221(stack.method_7909()).toString();
        String displayName = stack.method_7964().getString();
        String normalizedName = normalizeName(displayName);
        String loreSignature = buildLoreSignature(stack);
        return new ItemSnapshot(itemId, displayName, normalizedName, loreSignature);
    }

    public static String buildLoreSignature(class_1799 stack) {
        class_9290 lore = stack.method_57824(class_9334.field_49632);
        if (lore == null || lore.comp_2400().isEmpty()) {
            return decodeString(new byte[] {
                (byte) 0x25, (byte) 0x37, (byte) 0x55, (byte) 0x01
            });
        }

        StringBuilder result = new StringBuilder();
        for (class_2561 line : lore.comp_2400()) {
            // Lore lines are normalized one by one and joined with a single space, so line breaks
            // do not affect the signature.
            if (!result.isEmpty()) {
                result.append(' ');
            }
            result.append(normalizeName(line.getString()));
        }

        return result.toString();
    }

    public static String normalizeName(String input) {
        if (input == null || input.isBlank()) {
            return decodeString(new byte[] {
                (byte) 0x8d, (byte) 0x31, (byte) 0xfe, (byte) 0x98
            });
        }

        // Locale.ROOT keeps lowercasing independent of the default locale; the section sign
        // becomes a space before the whitespace runs are collapsed.
        return input.toLowerCase(Locale.ROOT)
            .replace('§', ' ')
            .replaceAll("\\s+", decodeString(new byte[] { (byte) 0x0d, (byte) 0x28, (byte) 0xf3, (byte) 0x91, (byte) 0xb6 }))
            .trim();
    }

    // Decodes an encoded string constant; exits when the java.debug property is set.
    private static String decodeString(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] buffer = data;
        // The first four bytes form the key header; only the bytes after them are payload.
        int length = buffer.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int mask = ((buffer[0] & 0xFF) << 24) | ((buffer[1] & 0xFF) << 16) | ((buffer[2] & 0xFF) << 8) | (buffer[3] & 0xFF);
        int state = mask ^ length ^ 0x6D2B79F5 ^ 0x385C5708;
        // A zero xorshift state stays zero forever, so it is reseeded here and again inside the
        // loop.
        if (state == 0) {
            state = 0x13579BDF;
        }
        byte[] result = new byte[length];
        for (int index = 0; index < length; index++) {
            state ^= (state << 13);
            state ^= (state >>> 17);
            state ^= (state << 5);
            if (state == 0) {
                state = 0x6D2B79F5;
            }
            int keyByte = (state & 0xFF) ^ (index * 37) ^ (length * 19) ^ ((mask >>> ((index & 3) << 3)) & 0xFF);
            result[index] = (byte) ((buffer[index + 4] & 0xFF) ^ keyByte);
        }
        return new String(result, StandardCharsets.UTF_8);
    }


    @Environment(EnvType.CLIENT)
    public static final class ItemBinding {
        private final String itemId;
        private final String normalizedName;
        private final String loreSignature;
        private String displayName;
        private int keyCode;
        public boolean isBinding = false;
        public boolean wasPressed = false;

        /**
         * Null arguments are replaced with fallback values, so no field is ever null and matches()
         * can call equals and isEmpty on them directly.
         */
        public ItemBinding(String itemId, String displayName, String normalizedName, String loreSignature, int keyCode) {
            this.itemId = itemId == null ? decodeBindingString(new byte[] {
                (byte) 0x0f, (byte) 0x4b, (byte) 0x86, (byte) 0x81
            }) : itemId;
            this.displayName = displayName == null ? decodeBindingString(new byte[] {
                (byte) 0xb6, (byte) 0x6e, (byte) 0xfd, (byte) 0x5e
            }) : displayName;
            this.normalizedName = normalizedName == null ? decodeBindingString(new byte[] {
                (byte) 0x8c, (byte) 0xca, (byte) 0x74, (byte) 0xa6
            }) : normalizedName;
            this.loreSignature = loreSignature == null ? decodeBindingString(new byte[] {
                (byte) 0xfc, (byte) 0x49, (byte) 0xfa, (byte) 0x0d
            }) : loreSignature;
            this.keyCode = keyCode;
        }

        public String getItemId() {
            return itemId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getNormalizedName() {
            return normalizedName;
        }

        public String getLoreSignature() {
            return loreSignature;
        }

        public int getKeyCode() {
            return keyCode;
        }

        public void setKeyCode(int keyCode) {
            this.keyCode = keyCode;
        }

        public void updateDisplay(String displayName) {
            this.displayName = displayName == null ? decodeBindingString(new byte[] {
                (byte) 0x0e, (byte) 0x7c, (byte) 0x38, (byte) 0x80
            }) : displayName;
        }

        // An empty name or lore signature matches any value.
        public boolean matches(ItemSnapshot snapshot) {
            return itemId.equals(snapshot.itemId())
                && (normalizedName.isEmpty() || normalizedName.equals(snapshot.normalizedName()))
                && (loreSignature.isEmpty() || loreSignature.equals(snapshot.loreSignature()));
        }

        public boolean matches(class_1799 stack) {
            // Empty stacks never match, even against wildcard bindings; a fresh snapshot is built
            // on every call.
            return stack != null && !stack.method_7960() && matches(createSnapshot(stack));
        }

        // Decodes an encoded string constant; exits when the java.debug property is set.
        private static String decodeBindingString(byte[] data) {
            if (!Objects.isNull(System.getProperty("java.debug"))) {
                System.exit(1);
            }
            byte[] buffer = data;
            int length = buffer.length - 4;
            if (length <= 0) {
                return new String(new byte[0], StandardCharsets.UTF_8);
            }
            int mask = ((buffer[0] & 0xFF) << 24) | ((buffer[1] & 0xFF) << 16) | ((buffer[2] & 0xFF) << 8) | (buffer[3] & 0xFF);
            // This constant differs from the one in decodeString, so the same bytes decode
            // differently in the two methods.
            int state = mask ^ length ^ 0x6D2B79F5 ^ 0x779BBEA1;
            if (state == 0) {
                state = 0x13579BDF;
            }
            byte[] result = new byte[length];
            for (int index = 0; index < length; index++) {
                state ^= (state << 13);
                state ^= (state >>> 17);
                state ^= (state << 5);
                if (state == 0) {
                    state = 0x6D2B79F5;
                }
                int keyByte = (state & 0xFF) ^ (index * 37) ^ (length * 19) ^ ((mask >>> ((index & 3) << 3)) & 0xFF);
                result[index] = (byte) ((buffer[index + 4] & 0xFF) ^ keyByte);
            }
            return new String(result, StandardCharsets.UTF_8);
        }
    }

    /**
     * Only itemId, normalizedName and loreSignature take part in matching; displayName is kept for
     * showing to the user.
     */
    @Environment(EnvType.CLIENT)
    public record ItemSnapshot(String itemId, String displayName, String normalizedName, String loreSignature) {
    }
}
