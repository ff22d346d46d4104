/*
 * Adapts block breaking and name-to-id lookups to the 1.9 R2 server internals. A break is handed
 * to the player's own interaction manager, and block or item names are looked up and turned into
 * numeric ids with CraftMagicNumbers. An unknown name throws IllegalArgumentException instead of
 * producing an id.
 */
package org.lantavia.quickminer.versioning;

import net.minecraft.server.v1_9_R2.Block;
import net.minecraft.server.v1_9_R2.BlockPosition;
import net.minecraft.server.v1_9_R2.Item;
import net.minecraft.server.v1_9_R2.PlayerInteractManager;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_9_R2.util.CraftMagicNumbers;
import org.bukkit.entity.Player;

/**
 * Implements {@link NMSTools} for Bukkit 1.9.R2.
 */
public class NMSTools_v1_9_R2 implements NMSTools {
  @Override
  @SuppressWarnings("deprecation")
  public void breakBlock(final Player player, final Location location) {
    // The Location's double coordinates go straight into BlockPosition rather than its integer
    // block coordinates.
    BlockPosition blockPosition = new BlockPosition(location.getX(), location.getY(), location.getZ());

    // The cast needs a CraftBukkit player; any other Player implementation throws
    // ClassCastException.
    PlayerInteractManager manager = ((CraftPlayer)player).getHandle().playerInteractManager;
    manager.breakBlock(blockPosition);
  }

  @Override
  public int getBlockID(final String name) {
    Block block = Block.getByName(name);
    if (block == null) throw new IllegalArgumentException("No such block: " + name);
    return CraftMagicNumbers.getId(block);
  }

  @Override
  @SuppressWarnings("deprecation")
  public int getItemID(final String name) {
    Item item = Item.d(name);
    if (item == null) throw new IllegalArgumentException("No such item: " + name);
    return CraftMagicNumbers.getId(item);
  }
}
