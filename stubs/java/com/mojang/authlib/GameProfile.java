// Stand-in for Mojang authlib's GameProfile, written for running this mod here: a player's name
// (the id it is made with is not kept).
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final String name;

    /**
     * The id is dropped here; authlib's GameProfile keeps it and returns it from getId.
     */
    public GameProfile(UUID id, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
