// Stand-in of the Bukkit API, not the real server: a player's break is the server's own work.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Player {
  private final Server server;
  private final Location location;
  private ItemStack itemInHand;

  public Player(final Server server, final Location location, final ItemStack itemInHand) {
    this.server = server; this.location = location; this.itemInHand = itemInHand;
  }

  public Location getLocation() { return location; }
  public World getWorld() { return location.getWorld(); }
  public ItemStack getItemInHand() { return itemInHand; }

  /** Unless a listener cancels the break, sets the block to AIR and wears the tool in hand. */
  public boolean breakBlock(final Block block) {
    BlockBreakEvent event = new BlockBreakEvent(block, this);
    server.getPluginManager().callEvent(event);
    if (event.isCancelled()) return false;
    block.setType(Material.AIR);
    short maxDurability = itemInHand.getType().getMaxDurability();
    if (maxDurability > 0) {
      itemInHand.setDurability((short)(itemInHand.getDurability() + 1));
      if (itemInHand.getDurability() > maxDurability) itemInHand = new ItemStack(Material.AIR, 0, (short)0);
    }
    return true;
  }
}
