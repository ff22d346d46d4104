package org.lantavia.quickminer.listener;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.material.MaterialData;
import org.lantavia.quickminer.config.Configuration;
import org.lantavia.quickminer.config.MineType;
import org.lantavia.quickminer.minealgorithm.MinerAlgorithm;

/**
 * When a player breaks a block of a mine type's group with one of its tools, cancels that break
 * and mines the whole vein instead. The breaks of the vein raise events of their own, which pass.
 */
public class BlockBreakListener implements Listener {
  private final Configuration configuration;
  private final MinerAlgorithm minerAlgorithm;
  private final BlockMiner blockMiner;
  private boolean mining;

  public BlockBreakListener(
      final Configuration configuration,
      final MinerAlgorithm minerAlgorithm,
      final BlockMiner blockMiner
  ) {
    this.configuration = configuration;
    this.minerAlgorithm = minerAlgorithm;
    this.blockMiner = blockMiner;
  }

  @EventHandler
  @SuppressWarnings("deprecation")
  public void onBlockBreak(final BlockBreakEvent event) {
    if (mining) return;
    Player player = event.getPlayer();
    int tool = player.getItemInHand().getType().getId();

    for (MineType mineType : configuration.getMineTypes()) {
      if (!mineType.getTools().contains(tool)) continue;
      for (List<MaterialData> blockGroup : mineType.getBlockGroups()) {
        List<Location> vein = minerAlgorithm.calculateVein(event.getBlock().getLocation(),
            player.getLocation(), mineType.getMaxVeinSize(), blockGroup);
        if (vein.isEmpty()) continue;

        event.setCancelled(true);
        mining = true;
        try {
          blockMiner.mine(player, mineType, vein);
        }
        finally {
          mining = false;
        }
        return;
      }
    }
  }
}
