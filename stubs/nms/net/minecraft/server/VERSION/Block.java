// Stand-in of the Minecraft server, not the real one: a template expanded for each version.
package net.minecraft.server.@VERSION@;

import org.bukkit.Material;

/** A block type: an item that is a block. */
public class Block {
  public final Material material;

  Block(final Material material) { this.material = material; }

  public static Block getByName(final String name) {
    Item item = Item.d(name);
    return item == null || !item.material.isBlock() ? null : new Block(item.material);
  }

  public static Block b(final String name) { return getByName(name); }
}
