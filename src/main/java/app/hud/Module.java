package app.hud;

import app.settings.Setting;
import app.settings.SoundPlayer;
import app.settings.ChatUtils;
import app.settings.MessageLevel;
import app.settings.ModuleUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public abstract class Module {
    private final String name;
    private final Category category;
    private boolean enabled;
    private int keyBind = -1;
    private final List<Setting<?>> settings = new ArrayList<>();
    public float hoverAnim = 0.0f;
    public float enableAnim = 0.0f;
    private boolean expanded = false;
    public float expandAnim = 0.0f;
    public boolean wasKeyPressed = false;
    
    private boolean serverHidden = false;
    private boolean enabledBeforeServerHide = false;

    /**
     * The client instance is fetched once when the class loads and is shared by every module.
     */
    protected static final class_310 mc = class_310.method_1551();

    public Module(String name, Category category) {
        this.name = name;
        this.category = category;
    }

    protected void addSetting(Setting<?> setting) {
        settings.add(setting);
    }

    /**
     * The live list is returned, so changes made by callers affect this module's settings.
     */
    public List<Setting<?>> getSettings() { return settings; }

    /**
     * The flag and ModuleManager are updated before onEnable or onDisable runs, so the hooks
     * already see the new state.
     */
    public void toggle() {
        enabled = !enabled;
        ModuleManager.updateState(this, enabled);
        if (enabled) {
            SoundPlayer.playSound("enable2.wav");
            ChatUtils.printMessage(String.format("Модуль %s включен", name), MessageLevel.ENABLE);
            onEnable();
        } else {
            SoundPlayer.playSound("disable2.wav");
            ChatUtils.printMessage(String.format("Модуль %s выключен", name), MessageLevel.DISABLE);
            onDisable();
        }
    }

    /**
     * Only the sound is skipped here; both branches still print a chat message.
     */
    public void toggleWithoutSound() {
        enabled = !enabled;
        ModuleManager.updateState(this, enabled);
        if (enabled) {
            byte[] encoded = new byte[~-680070782 - -1517244018 ^ 0x82f85cfd];
            encoded[~-76788324 - 1024429765 ^ 0xc784239e] = (byte) (~643085767 - 803841863 ^ 0x563e5d6e);
            encoded[~803393832 - 1425349809 ^ 0x7b281227] = (byte) (~-2005788429 - -1835430315 ^ 0x1b0ba700);
            encoded[~-1217605828 - 2136387653 ^ 0xc93c807c] = (byte) (~348241782 - 1842682395 ^ 0x8296d9aa);
            encoded[~-429480771 - -45898769 ^ 0x1c55b750] = (byte) (~-1523309139 - 164283288 ^ 0xaefee970);
            encoded[~1879575621 - 695431162 ^ 0x668483c4] = (byte) (~-1442688480 - 722167865 ^ 0xd50dba3c);
            encoded[~322022803 - 1699562898 ^ 0x87810cdf] = (byte) (~592359238 - 1788756520 ^ 0x72130ecd);
            encoded[~-137174091 - 242458727 ^ 0xf9b97be5] = (byte) (~1902958306 - -1004273835 ^ 0x3590d658);
            encoded[~1442551357 - -417655508 ^ 0xc2e95491] = (byte) (~-724577200 - 1570002232 ^ 0x32642993);
            encoded[~-1575745389 - 748096739 ^ 0x3154ea81] = (byte) (~-534139608 - -1284764711 ^ 0x6c6a46a6);
            encoded[~-1383412383 - -511456765 ^ 0x70f16892] = (byte) (~-1506875587 - -628079809 ^ 0x80bf2a22);
            encoded[~-1654797278 - -694963953 ^ 0x8c0e82c4] = (byte) (~861885258 - -2087528298 ^ 0xb6f22b96);
            encoded[~2057854770 - -1127697744 ^ 0xc88eee16] = (byte) (~114103631 - -227212577 ^ 0xf942181f);
            encoded[~328321852 - -730430977 ^ 0x17f7b2c8] = (byte) (~-1839511737 - -532701246 ^ 0x8d6518bb);
            encoded[~-1377080172 - -422084257 ^ 0x6b3d1201] = (byte) (~-1141875128 - 2057204601 ^ 0xc9712e01);
            encoded[~62394645 - -780679749 ^ 0x2ad02921] = (byte) (~1569091771 - -1868368621 ^ 0x11d69a3b);
            encoded[~400170088 - -637062373 ^ 0xe1eb073] = (byte) (~7919329 - -1334505185 ^ 0xb0ede809);
            encoded[~448729824 - -1934168453 ^ 0x5889feb4] = (byte) (~-1651092517 - -524866941 ^ 0x7e4d7e27);
            encoded[~-48100082 - 1238346896 ^ 0xb90e4670] = (byte) (~220120433 - 717545432 ^ 0x37e3a57e);
            String format = "Модуль %s ".concat(decodeString(encoded));
            ChatUtils.printMessage(String.format(format, name), MessageLevel.ENABLE);
            onEnable();
        } else {
            ChatUtils.printMessage(String.format("Модуль %s выключен", name), MessageLevel.DISABLE);
            onDisable();
        }
    }

    /**
     * Going through toggle plays the sound and prints the chat message. When the module is already
     * in the requested state, nothing happens.
     */
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            toggle();
        }
    }

    /**
     * This skips sound and chat but still updates ModuleManager and runs the hooks. It does
     * nothing when the state already matches, so onEnable or onDisable never fire twice in a row.
     */
    public void setEnabledSilent(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            ModuleManager.updateState(this, enabled);
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public boolean isEnabled() { return enabled; }

    public float getWarmupProgress() {
        // A disabled module always reports 0 without asking ModuleUtils.
        if (!enabled) return 0.0f;
        return ModuleUtils.getWarmupProgress(this);
    }

    public boolean isWarmupReady() {
        return enabled && ModuleUtils.isWarmupReady(this);
    }

    public int getKeyBind() { return keyBind; }
    public void setKeyBind(int keyBind) { this.keyBind = keyBind; }

    /**
     * keyBind starts at -1 for unbound, and 0 is also treated as no binding.
     */
    public boolean hasKeyBind() { return keyBind > 0; }

    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }

    public boolean isServerHidden() { return serverHidden; }
    /**
     * The state is saved only when a shown module becomes hidden. A second hide call would
     * otherwise overwrite the saved true with the false left by the first hide.
     */
    public void setServerHidden(boolean hidden) {
        if (hidden && !serverHidden) {
            // Запоминаем состояние перед скрытием
            enabledBeforeServerHide = enabled;
        }
        serverHidden = hidden;
        
        if (hidden && enabled) {
            // Если скрываем модуль и он включен, выключаем бесшумно
            setEnabledSilent(false);
        }
        
        if (!hidden && enabledBeforeServerHide && !enabled) {
            // Если показываем модуль и перед сокрытием он был включен, включаем бесшумно
            setEnabledSilent(true);
        }
        
        // Сбрасываем состояние, если модуль показан
        if (!hidden) {
            enabledBeforeServerHide = false;
        }
    }

    public String getName() { return name; }
    public Category getCategory() { return category; }

    public void onEnable() {}
    public void onDisable() {}
    public void onTick() {}

    // Расшифровка строки: первые 4 байта — ключ, остальные — данные, снятые потоком xorshift
    private static String decodeString(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // The first four bytes are the key, so an array of four bytes or fewer decodes to an empty
        // string.
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int key = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        int state = 0xfd511d1f ^ key ^ length ^ 0x6d2b79f5;
        // A xorshift state of zero would stay zero forever, so it is reseeded with a fixed nonzero
        // value.
        if (state == 0) {
            state = 324508639;
        }
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            int shifted = state ^ state << 13;
            int mixed = shifted ^ shifted >>> 17;
            state = mixed ^ mixed << 5;
            // The same zero guard applies after every step of the stream.
            if (state == 0) {
                state = 1831565813;
            }
            out[i] = (byte) (data[i + 4] & 0xff ^ state ^ i * 37 ^ length * 19 ^ key >>> ((i & 3) << 3) & 0xff);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
