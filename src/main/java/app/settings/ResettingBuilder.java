/*
 * Builder base that resets state on construction and again after each build, allowing reuse.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public abstract class ResettingBuilder<T> {
	public ResettingBuilder() {
		reset();
	}

	public final T build() {
		T result = _build();
		reset();
		return result;
	}

	protected abstract void reset();

	protected abstract T _build();
}
