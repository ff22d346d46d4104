// Stand-in of the Minecraft server, not the real one: a template expanded for each version.
package net.minecraft.server.@VERSION@;

import org.bukkit.entity.Player;

/** Breaks blocks for one player through the server's own break. */
public class PlayerInteractManager {
  private final Player player;

  public PlayerInteractManager(final Player player) { this.player = player; }

  public boolean breakBlock(final int x, final int y, final int z) {
    return player.breakBlock(player.getWorld().getBlockAt(x, y, z));
  }

  public boolean breakBlock(final BlockPosition p) { return breakBlock(p.x, p.y, p.z); }
}
