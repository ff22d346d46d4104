package org.lantavia.quickminer.minealgorithm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.material.MaterialData;
import org.lantavia.quickminer.function.BlockCanonicalizer;

/**
 * Finds the vein breadth-first from the initial block, over the 26 blocks around each block,
 * keeping those whose canonical type the group holds: with their data, or with data -1 for any.
 * The initial block comes first; a block outside the group gives an empty vein.
 */
public class BreadthFirstMinerAlgorithm implements MinerAlgorithm {
  private final BlockCanonicalizer blockCanonicalizer;

  public BreadthFirstMinerAlgorithm(final BlockCanonicalizer blockCanonicalizer) {
    this.blockCanonicalizer = blockCanonicalizer;
  }

  @Override
  @SuppressWarnings("deprecation")
  public List<Location> calculateVein(
      final Location initialBlock,
      final Location playerPosition,
      final int maxVeinSize,
      final List<MaterialData> blockGroup
  ) {
    List<Location> vein = new ArrayList<>();
    Set<Location> seen = new HashSet<>();
    Queue<Location> queue = new ArrayDeque<>();
    seen.add(initialBlock);
    queue.add(initialBlock);

    while (!queue.isEmpty() && vein.size() < maxVeinSize) {
      Location location = queue.remove();
      Block block = location.getBlock();
      MaterialData blockType =
          blockCanonicalizer.apply(new MaterialData(block.getTypeId(), block.getData()));
      if (!blockGroup.contains(blockType)
          && !blockGroup.contains(new MaterialData(blockType.getItemTypeId(), (byte)-1))) {
        continue;
      }
      vein.add(location);

      for (int dx = -1; dx <= 1; dx++) {
        for (int dy = -1; dy <= 1; dy++) {
          for (int dz = -1; dz <= 1; dz++) {
            Location neighbour = new Location(location.getWorld(),
                location.getX() + dx, location.getY() + dy, location.getZ() + dz);
            if (seen.add(neighbour)) queue.add(neighbour);
          }
        }
      }
    }
    return vein;
  }
}
