// Stand-in for Fabric API's PacketSender, written for running this mod here: nothing the mod sends
// goes through it.
package net.fabricmc.fabric.api.networking.v1;

/**
 * Empty here; Fabric API's PacketSender has methods to send packets.
 */
public interface PacketSender {
}
