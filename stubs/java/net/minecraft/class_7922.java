// Stand-in for Minecraft 1.21.4's DefaultedRegistry (intermediary class_7922), written for running
// this mod here: a registry whose entries carry their own id ("namespace:path", or a path in the
// minecraft namespace).
package net.minecraft;

public class class_7922<T> {
    /** getId */
    public class_2960 method_10221(T value) {
        // The id is parsed from the value's toString here, while Minecraft looks the value up in
        // the registry and gives the default id for an unregistered one.
        String id = value.toString();
        int colon = id.indexOf(':');
        return colon < 0 ? class_2960.method_60655("minecraft", id)
                : class_2960.method_60655(id.substring(0, colon), id.substring(colon + 1));
    }
}
