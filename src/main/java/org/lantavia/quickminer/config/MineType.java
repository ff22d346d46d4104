package org.lantavia.quickminer.config;

import java.util.List;

import org.bukkit.material.MaterialData;

/**
 * One kind of mining: the tools that start it, the groups of blocks that it mines as one vein,
 * the largest vein, and whether it stops before the tool breaks.
 */
public class MineType {
  private final List<Integer> tools;
  private final List<List<MaterialData>> blockGroups;
  private final int maxVeinSize;
  private final boolean stopBeforeToolBreaks;

  public MineType(
      final List<Integer> tools,
      final List<List<MaterialData>> blockGroups,
      final int maxVeinSize,
      final boolean stopBeforeToolBreaks
  ) {
    this.tools = tools;
    this.blockGroups = blockGroups;
    this.maxVeinSize = maxVeinSize;
    this.stopBeforeToolBreaks = stopBeforeToolBreaks;
  }

  /** The item ids of the tools. */
  public List<Integer> getTools() {
    return tools;
  }

  /** The canonical block types of each group; data -1 stands for any data. */
  public List<List<MaterialData>> getBlockGroups() {
    return blockGroups;
  }

  public int getMaxVeinSize() {
    return maxVeinSize;
  }

  public boolean isStopBeforeToolBreaks() {
    return stopBeforeToolBreaks;
  }
}
