// Stand-in for Fabric API's Event, written for running this mod here: listeners are kept in
// order and the game stand-in calls each one.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    /**
     * Fabric API's Event has an invoker() that calls the listeners; here callers walk listeners()
     * themselves.
     */
    public void register(T listener) {
        listeners.add(listener);
    }

    public List<T> listeners() {
        return listeners;
    }
}
