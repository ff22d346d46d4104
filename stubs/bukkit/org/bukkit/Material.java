// Stand-in of the Bukkit API, not the real server: only the materials in use.
package org.bukkit;

/**
 * Few materials here, unlike Bukkit's enum, which lists every block and item.
 */
public enum Material {
  AIR(0), STONE(1), GOLD_ORE(14), IRON_ORE(15), COAL_ORE(16), LAPIS_ORE(21), DIAMOND_ORE(56),
  REDSTONE_ORE(73), GLOWING_REDSTONE_ORE(74), EMERALD_ORE(129), IRON_PICKAXE(257, 250),
  STONE_PICKAXE(274, 131), DIAMOND_PICKAXE(278, 1561);

  private final int id;
  private final short maxDurability;

  Material(final int id) { this(id, 0); }
  Material(final int id, final int maxDurability) { this.id = id; this.maxDurability = (short)maxDurability; }

  public int getId() { return id; }
  public short getMaxDurability() { return maxDurability; }
  public boolean isBlock() { return id < 256; }

  public static Material getMaterial(final int id) {
    for (Material material : values()) if (material.id == id) return material;
    return null;
  }
}
