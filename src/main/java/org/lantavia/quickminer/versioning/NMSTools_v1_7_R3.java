/*
 * Adapts block breaking and name-to-id lookups to the 1.7 R3 server internals. Here breaking takes
 * integer block coordinates, and items are resolved through getByName. A lookup that finds nothing
 * throws IllegalArgumentException, so callers get either a numeric id or an exception.
 */
package org.lantavia.quickminer.versioning;

import net.minecraft.server.v1_7_R3.Block;
import net.minecraft.server.v1_7_R3.Item;
import net.minecraft.server.v1_7_R3.PlayerInteractManager;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_7_R3.util.CraftMagicNumbers;
import org.bukkit.entity.Player;

/**
 * Implements {@link NMSTools} for Bukkit 1.7.R3.
 */
public class NMSTools_v1_7_R3 implements NMSTools {
  @Override
  public void breakBlock(final Player player, final Location location) {
    // The cast needs a CraftBukkit player; any other Player implementation throws
    // ClassCastException.
    PlayerInteractManager manager = ((CraftPlayer)player).getHandle().playerInteractManager;
    manager.breakBlock(location.getBlockX(), location.getBlockY(), location.getBlockZ());
  }

  @Override
  public int getBlockID(final String name) {
    Block block = Block.b(name);
    if (block == null) {
      throw new IllegalArgumentException("No such block: " + name);
    }
    return CraftMagicNumbers.getId(block);
  }

  @Override
  public int getItemID(final String name) {
    Item item = getByName(name);
    if (item == null) {
      throw new IllegalArgumentException("No such item: " + name);
    }
    return CraftMagicNumbers.getId(item);
  }

  public static Item getByName(final String name) {
    // The registry name is tried first, then the text is read as a numeric id, so "5" goes to
    // Item.d(5). Unmatched non-numeric text returns null, which getItemID turns into an exception.
    Item item = (Item)Item.REGISTRY.get(name);

    if (item != null) {
      return item;
    }
    else {
      try {
        return Item.d(Integer.parseInt(name));
      }
      catch (NumberFormatException ex) {
        return null;
      }
    }
  }
}
