package app.settings;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Setting<T> {
    private final String name;
    protected T value;
    private Supplier<Boolean> visibility = () -> true;

    public Setting(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public T getValue() { return value; }
    public void setValue(T value) { this.value = value; }

    public void setVisibility(Supplier<Boolean> visibility) { this.visibility = visibility; }
}
