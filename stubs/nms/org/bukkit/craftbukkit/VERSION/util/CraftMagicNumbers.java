// Stand-in of the Minecraft server, not the real one: a template expanded for each version.
package org.bukkit.craftbukkit.@VERSION@.util;

import net.minecraft.server.@VERSION@.Block;
import net.minecraft.server.@VERSION@.Item;

public final class CraftMagicNumbers {
  public static int getId(final Block block) { return block.material.getId(); }
  public static int getId(final Item item) { return item.material.getId(); }
}
