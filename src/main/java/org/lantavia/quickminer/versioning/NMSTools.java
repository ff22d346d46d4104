package org.lantavia.quickminer.versioning;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * The version-specific calls into the server's internals; one implementation for each server
 * version, named {@code NMSTools_<version>}.
 */
public interface NMSTools {
  /**
   * Breaks the block at the location as the player would, wearing the player's tool.
   */
  void breakBlock(Player player, Location location);

  /**
   * Gives the numeric id of the block with the Minecraft name; IllegalArgumentException when none.
   */
  int getBlockID(String name);

  /**
   * Gives the numeric id of the item with the Minecraft name; IllegalArgumentException when none.
   */
  int getItemID(String name);
}
