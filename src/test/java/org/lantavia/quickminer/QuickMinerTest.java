/*
 * Runs the plug-in end to end on the stub v1_10_R1 server. Most tests write a config.yml into a
 * temporary plug-ins folder, start the server, lay blocks in the test's own World and have a
 * player at (0, 1, 0) break the origin. Checks read back block types and the tool's damage or
 * type.
 */
package org.lantavia.quickminer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_10_R1.CraftServer;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.lantavia.quickminer.config.ConfigurationException;

/**
 * The plug-in as the server loads it on v1_10_R1. Veins lie along x at y = z = 0.
 */
class QuickMinerTest {
  /**
   * Tests vary this by string replace, which works because 'true' occurs only in
   * stop-before-tool-breaks and '64' only in max-vein-size.
   */
  private static final String CONFIG = "mine-types:\n  ores:\n    tools: [diamond_pickaxe]\n"
      + "    blocks: {iron: [iron_ore], redstone: [redstone_ore 2]}\n"
      + "    max-vein-size: 64\n    stop-before-tool-breaks: true\n";

  @TempDir
  File plugins;
  private final World world = new World();
  private Server server;

  private void start(final String config) throws Exception {
    writeConfig(config);
    server = Main.startServer("v1_10_R1", plugins);
  }

  private void writeConfig(final String config) throws Exception {
    File file = new File(plugins, "QuickMiner/config.yml");
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), config.getBytes());
  }

  private void set(final int x, final Material type, final int data) {
    world.getBlockAt(x, 0, 0).setType(type);
    world.getBlockAt(x, 0, 0).setData((byte)data);
  }

  /**
   * The returned stack is what the player holds after the break: the same tool with its new
   * damage, or AIR once damage passed the maximum.
   */
  private ItemStack breakAt(final Material tool, final int damage) {
    Player player = new CraftPlayer(server, new Location(world, 0, 1, 0),
        new ItemStack(tool, 1, (short)damage));
    player.breakBlock(world.getBlockAt(0, 0, 0));
    return player.getItemInHand();
  }

  private Material at(final int x) {
    return world.getBlockAt(x, 0, 0).getType();
  }

  @Test
  void startsAndMinesVeinWithDefaultConfig() throws Exception {
    server = Main.startServer("v1_10_R1", plugins);
    assertTrue(new File(plugins, "QuickMiner/config.yml").exists());
    // Data 0, 1 and 2 differ, so the test expects the default group to take iron ore of any data.
    // With (3, 1, 1), joined diagonally from x = 2, that makes four breaks, hence damage 4.
    for (int x = 0; x < 3; x++) set(x, Material.IRON_ORE, x);
    world.getBlockAt(3, 1, 1).setType(Material.IRON_ORE);
    world.getBlockAt(0, 1, 0).setType(Material.COAL_ORE);
    world.getBlockAt(0, -1, 0).setType(Material.STONE);

    assertEquals(4, breakAt(Material.STONE_PICKAXE, 0).getDurability());
    assertEquals(Material.AIR, at(2));
    assertEquals(Material.AIR, world.getBlockAt(3, 1, 1).getType());
    assertEquals(Material.COAL_ORE, world.getBlockAt(0, 1, 0).getType());
    assertEquals(Material.STONE, world.getBlockAt(0, -1, 0).getType());
  }

  @Test
  void leavesOtherBlocksAndToolsToServer() throws Exception {
    start(CONFIG);
    set(0, Material.STONE, 0);
    set(1, Material.STONE, 0);
    // Stone is in no group, so the server's own break runs: damage 1, and x = 1 stays untouched.
    assertEquals(1, breakAt(Material.DIAMOND_PICKAXE, 0).getDurability());
    assertEquals(Material.STONE, at(1));
    set(0, Material.IRON_ORE, 0);
    set(1, Material.IRON_ORE, 0);
    // An empty hand is not a listed tool, so only the origin goes.
    breakAt(Material.AIR, 0);
    assertEquals(Material.IRON_ORE, at(1));
  }

  @ParameterizedTest
  @CsvSource({"true, 1, DIAMOND_PICKAXE", "false, 2, AIR"})
  void stopsAtToolWear(final boolean stopBefore, final int broken, final Material toolLeft)
      throws Exception {
    start(CONFIG.replace("true", String.valueOf(stopBefore)));
    for (int x = 0; x < 3; x++) set(x, Material.IRON_ORE, 0);
    // Damage 1560 of the maximum 1561 leaves one break. With stopping on, the pickaxe is kept
    // after x = 0. Without it, a second break reaches 1562, the tool becomes AIR and x = 2 stays
    // ore.
    assertEquals(toolLeft, breakAt(Material.DIAMOND_PICKAXE, 1560).getType());
    assertEquals(Material.AIR, at(broken - 1));
    assertEquals(Material.IRON_ORE, at(broken));
  }

  @Test
  void minesLitAndUnlitRedstoneOfGroupData() throws Exception {
    start(CONFIG);
    set(0, Material.GLOWING_REDSTONE_ORE, 2);
    set(1, Material.REDSTONE_ORE, 2);
    set(2, Material.GLOWING_REDSTONE_ORE, 2);
    set(3, Material.REDSTONE_ORE, 0);
    // The iron group is tried first and gives an empty vein, so the redstone group mines x = 0 to
    // 2. The block at x = 3 has data 0, not the entry's 2.
    breakAt(Material.DIAMOND_PICKAXE, 0);
    assertEquals(Material.AIR, at(2));
    assertEquals(Material.REDSTONE_ORE, at(3));
  }

  @Test
  void stopsAtLargestVein() throws Exception {
    start(CONFIG.replace("64", "2"));
    for (int x = 0; x < 4; x++) set(x, Material.IRON_ORE, 0);
    // With a largest vein of 2, only x = 0 and 1 go.
    breakAt(Material.DIAMOND_PICKAXE, 0);
    assertEquals(Material.AIR, at(1));
    assertEquals(Material.IRON_ORE, at(2));
  }

  @ParameterizedTest
  @CsvSource({"diamond_pickaxe, diamond_hoe, diamond_hoe", "iron_ore], iron_block], iron_block",
      "ore 2, ore 300, ore 300", "max-vein-size, max-size, max-vein-size"})
  void rejectsBadEntry(final String entry, final String badEntry, final String named)
      throws Exception {
    writeConfig(CONFIG.replace(entry, badEntry));
    QuickMiner plugin = new QuickMiner();
    // The plug-in is set up by hand and onEnable is called directly, because the stub
    // PluginManager would catch the exception and only print it.
    plugin.init(new CraftServer(), "QuickMiner", new File(plugins, "QuickMiner"));
    ConfigurationException ex = assertThrows(ConfigurationException.class, plugin::onEnable);
    // The last row removes a required key, so the message names the missing key rather than the
    // replaced text.
    assertTrue(ex.getMessage().contains(named), ex.getMessage());
  }
}
