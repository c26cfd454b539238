/*
 * Tests how ItemBindingsSetting recognises items. A binding made from a snapshot must match stacks
 * with the same item, name and lore regardless of case and spacing, and a binding with null name
 * and lore matches by item alone. The second test fills inventory slots of a class_1657 and checks
 * three things: the scan makes one unbound entry per distinct item, a repeated scan reuses those
 * entries, and the lowest matching slot is found.
 */
package app.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class ItemBindingsSettingTest {
    /**
     * Builds a one-item stack; a null name adds no name component and no lore arguments add no
     * lore component, so plain stacks carry neither.
     */
    private static class_1799 stack(String item, String name, String... lore) {
        class_1799 stack = new class_1799(new class_1792(item), 1);
        if (name != null) {
            stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
        }
        if (lore.length > 0) {
            stack.method_57379(class_9334.field_49632, new class_9290(Stream.of(lore).<class_2561>map(class_2561::method_43470).toList()));
        }
        return stack;
    }

    @Test
    void bindingMatchesTheSameItemNameAndLoreWhateverTheCaseAndSpacing() {
        // The name has two spaces and capitals; the matching stack below uses one space and lower
        // case, and its lore differs in case and by a leading space, so name and lore are both
        // compared after normalising.
        ItemBindingsSetting.ItemSnapshot snapshot = ItemBindingsSetting.createSnapshot(stack("golden_apple", "Big  Apple", "Heals", "Fast"));
        ItemBindingsSetting.ItemBinding binding = new ItemBindingsSetting.ItemBinding(snapshot.itemId(), snapshot.displayName(),
                snapshot.normalizedName(), snapshot.loreSignature(), 82);

        assertTrue(binding.matches(stack("golden_apple", "big apple", "HEALS", " fast")));
        // Leaving out the last lore line is enough to break the match.
        assertFalse(binding.matches(stack("golden_apple", "Big Apple", "Heals")));
        assertFalse(binding.matches(stack("golden_apple", "Small Apple", "Heals", "Fast")));
        assertFalse(binding.matches(stack("apple", "Big Apple", "Heals", "Fast")));
        assertFalse(binding.matches(class_1799.field_8037));

        // With name, normalized name and lore all null, only the item id is checked; the bare id
        // given to class_1792 comes back with the minecraft: prefix, as the next test also
        // expects.
        ItemBindingsSetting.ItemBinding anyApple = new ItemBindingsSetting.ItemBinding("minecraft:golden_apple", null, null, null, 82);
        assertTrue(anyApple.matches(stack("golden_apple", "Small Apple", "Other")));
    }

    @Test
    void hotbarItemsGetOneBindingEachAndTheLowestSlotIsFound() {
        class_1657 player = new class_1657();
        player.method_31548().method_5447(2, stack("ender_pearl", null));
        player.method_31548().method_5447(5, stack("ender_pearl", null));
        player.method_31548().method_5447(7, stack("totem_of_undying", null));
        // Slot 9 is filled but, as the expected list shows, not scanned; only the lower slots
        // count here.
        player.method_31548().method_5447(9, stack("diamond", null));
        ItemBindingsSetting setting = new ItemBindingsSetting();

        List<ItemBindingsSetting.ItemBinding> visible = setting.collectVisibleEntries(player);
        // The two ender pearls give a single entry, listed in slot order before the totem from
        // slot 7.
        assertEquals(List.of("minecraft:ender_pearl", "minecraft:totem_of_undying"),
                visible.stream().map(ItemBindingsSetting.ItemBinding::getItemId).toList());
        // A newly created entry starts with key code -1.
        assertEquals(-1, visible.get(0).getKeyCode());
        // A second scan returns an equal list instead of appending duplicates, and the same object
        // sits in getEntries(), so scanning stores the entries in the setting itself.
        assertEquals(visible, setting.collectVisibleEntries(player));
        assertSame(visible.get(0), setting.getEntries().get(0));

        // Pearls are in slots 2 and 5; the lowest, 2, is returned.
        assertEquals(2, setting.findMatchingHotbarSlot(player, visible.get(0)));
        assertEquals(7, setting.findMatchingHotbarSlot(player, visible.get(1)));
        // The diamond sits in slot 9, outside the searched slots, so no slot matches.
        assertEquals(-1, setting.findMatchingHotbarSlot(player,
                new ItemBindingsSetting.ItemBinding("minecraft:diamond", null, null, null, 1)));
    }
}
