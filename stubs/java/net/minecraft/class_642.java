// Stand-in for Minecraft 1.21.4's ServerInfo (intermediary class_642), written for running this
// mod here: the server the player joined.
package net.minecraft;

public class class_642 {
    /** address */
    public String field_3761;

    /** ServerInfo(name, address): only the address is kept */
    public class_642(String name, String address) {
        this.field_3761 = address;
    }
}
