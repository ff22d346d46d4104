package org.lantavia.quickminer.minealgorithm;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.material.MaterialData;

/**
 * The logic for calculating which blocks to break for the given configuration.
 */
public interface MinerAlgorithm {
  /**
   * Calculates the blocks that should be broken given the initial block broken by a player,
   * the maximum number of blocks in the vein, and the blocks that should be broken.
   *
   * @param initialBlock the initial block broken by the player.
   * @param playerPosition the in-game location of the player when the initial block
   *     was broken.
   * @param maxVeinSize the maximum number of blocks to break.
   * @param blockGroup the MaterialData that should be broken according to the
   *     config's specification.
   *
   * @return the list of blocks to break. The list consists of Bukkit {@link Location}
   *     objects whose blocks should be broken. This includes the initial block.
   */
  List<Location> calculateVein(
      Location initialBlock,
      Location playerPosition,
      int maxVeinSize,
      List<MaterialData> blockGroup
  );
}
