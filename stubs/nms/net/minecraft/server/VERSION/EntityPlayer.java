// Stand-in of the Minecraft server, not the real one: a template expanded for each version.
package net.minecraft.server.@VERSION@;

import org.bukkit.entity.Player;

public class EntityPlayer {
  public final PlayerInteractManager playerInteractManager;

  public EntityPlayer(final Player player) { playerInteractManager = new PlayerInteractManager(player); }
}
