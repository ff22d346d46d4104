// Stand-in of the Bukkit API, not the real server: the blocks that were set, AIR elsewhere.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
  private final Map<Location, Block> blocks = new HashMap<>();

  public Block getBlockAt(final int x, final int y, final int z) {
    return blocks.computeIfAbsent(new Location(this, x, y, z), Block::new);
  }
}
