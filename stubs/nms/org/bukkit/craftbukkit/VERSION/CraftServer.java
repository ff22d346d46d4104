// Stand-in of the Minecraft server, not the real one: a template expanded for each version.
package org.bukkit.craftbukkit.@VERSION@;

public class CraftServer extends org.bukkit.Server {
}
