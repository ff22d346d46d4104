package org.lantavia.quickminer.listener;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.lantavia.quickminer.config.MineType;
import org.lantavia.quickminer.versioning.NMSTools;

/**
 * Implements the in-game breaking of blocks for a given Configuration. Accounts for the
 * maximum number of blocks to break before the player's tool breaks, according to
 * the config's {@link MineType}.
 */
public class BlockMiner {
  private final NMSTools nmsTools;

  public BlockMiner(final NMSTools nmsTools) {
    this.nmsTools = nmsTools;
  }

  /**
   * Breaks vein locations in list order and stops at the first one where the held tool's damage
   * exceeds the limit; the rest are skipped.
   */
  public void mine(
      final Player player,
      final MineType mineType,
      final List<Location>  vein
  ) {
    ItemStack tool = player.getItemInHand();
    short maxDamage = getMaxDamage(mineType, tool);

    for (Location location : vein) {
      // Uses a strict comparison, so a block is still broken when damage equals the limit.
      if (tool.getDurability() > maxDamage) break;

      breakBlock(player, location);
    }
  }

  private static short getMaxDamage(final MineType mineType, final ItemStack tool) {
    short maxDamage = tool.getType().getMaxDurability();
    // Lowers the limit by one, so a tool with max durability 250 stops above 249.
    if (mineType.isStopBeforeToolBreaks()) maxDamage--;
    return maxDamage;
  }

  private void breakBlock(final Player player, final Location location) {
    nmsTools.breakBlock(player, location);
  }
}
