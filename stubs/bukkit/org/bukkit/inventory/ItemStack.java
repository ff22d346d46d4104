// Stand-in of the Bukkit API, not the real server.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
  private final Material type;
  private short durability;

  /**
   * Drops amount, which Bukkit's ItemStack keeps.
   */
  public ItemStack(final Material type, final int amount, final short damage) {
    this.type = type; durability = damage;
  }

  public Material getType() { return type; }
  public short getDurability() { return durability; }
  public void setDurability(final short durability) { this.durability = durability; }
}
