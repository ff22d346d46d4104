/*
 * Loads each version's adapter by the same NMSTools_<version> class-name rule that QuickMiner
 * uses. It then checks name lookups and a block break against that version's server. getItemID
 * also takes a plain numeric id, and unknown names must throw IllegalArgumentException, which
 * Configuration turns into its own error.
 */
package org.lantavia.quickminer.versioning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Each version's adapter against that version's server.
 */
class NMSToolsTest {
  @ParameterizedTest
  @ValueSource(strings = {"v1_7_R2", "v1_7_R3", "v1_7_R4", "v1_8_R1", "v1_8_R2", "v1_8_R3",
      "v1_9_R1", "v1_9_R2", "v1_10_R1"})
  void resolvesNamesAndBreaksBlocks(final String version) throws Exception {
    NMSTools nmsTools = (NMSTools)Class.forName(NMSTools.class.getName() + "_" + version).newInstance();
    assertEquals(56, nmsTools.getBlockID("diamond_ore"));
    assertEquals(278, nmsTools.getItemID("diamond_pickaxe"));
    assertEquals(278, nmsTools.getItemID("278"));
    assertThrows(IllegalArgumentException.class, () -> nmsTools.getBlockID("diamond_ore_block"));
    assertThrows(IllegalArgumentException.class, () -> nmsTools.getItemID("diamond_hoe"));

    World world = new World();
    world.getBlockAt(1, 2, 3).setType(Material.STONE);
    Player player = Main.createPlayer(new Server(), version, new Location(world, 1, 3, 3),
        new ItemStack(Material.DIAMOND_PICKAXE, 1, (short)0));
    nmsTools.breakBlock(player, new Location(world, 1, 2, 3));
    assertEquals(Material.AIR, world.getBlockAt(1, 2, 3).getType());
    // A fresh diamond pickaxe ends at damage 1, so breakBlock wears the tool as one player break
    // does.
    assertEquals(1, player.getItemInHand().getDurability());
  }
}
