// Stand-in of the server's start, not the real server: the host example.
package org.bukkit.craftbukkit;

import static java.lang.Integer.parseInt;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Arguments: {@code <version> <world file> <tool> <tool damage> <x> <y> <z>}. Starts the server
 * with the plug-in, reads the world ({@code x y z MATERIAL [data]} a line), breaks the block at
 * x y z as a player above it holding the tool, and prints the blocks left, sorted, and the tool.
 */
public final class Main {
  public static void main(final String[] args) throws Exception {
    Server server = startServer(args[0], new File("plugins"));
    World world = new World();
    List<Block> blocks = new ArrayList<>();
    for (String line : Files.readAllLines(Paths.get(args[1]))) {
      String[] part = line.trim().split("\\s+");
      if (part.length < 4) continue;
      Block block = world.getBlockAt(parseInt(part[0]), parseInt(part[1]), parseInt(part[2]));
      block.setType(Material.valueOf(part[3]));
      if (part.length > 4) block.setData(Byte.parseByte(part[4]));
      blocks.add(block);
    }

    int x = parseInt(args[4]), y = parseInt(args[5]), z = parseInt(args[6]);
    ItemStack tool = new ItemStack(Material.valueOf(args[2]), 1, Short.parseShort(args[3]));
    Player player = createPlayer(server, args[0], new Location(world, x, y + 1, z), tool);
    player.breakBlock(world.getBlockAt(x, y, z));

    List<String> left = new ArrayList<>();
    for (Block block : blocks) {
      Location at = block.getLocation();
      if (block.getType() != Material.AIR) left.add(at.getBlockX() + " " + at.getBlockY() + " "
          + at.getBlockZ() + " " + block.getType() + (block.getData() == 0 ? "" : " " + block.getData()));
    }
    Collections.sort(left);
    left.forEach(System.out::println);
    tool = player.getItemInHand();
    System.out.println("tool: " + (tool.getType() == Material.AIR
        ? "broken" : tool.getType() + " damage " + tool.getDurability()));
  }

  /**
   * Starts the server of the version, loads the plug-in that plugin.yml names, with its data
   * folder in the plug-ins folder, and enables it.
   */
  public static Server startServer(final String version, final File pluginsFolder) throws Exception {
    Server server = (Server)Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer").newInstance();
    try (InputStream in = Main.class.getClassLoader().getResourceAsStream("plugin.yml")) {
      Map<String, String> description = new Yaml().load(in);
      JavaPlugin plugin = (JavaPlugin)Class.forName(description.get("main")).newInstance();
      plugin.init(server, description.get("name"), new File(pluginsFolder, description.get("name")));
      server.getPluginManager().enablePlugin(plugin);
    }
    return server;
  }

  public static Player createPlayer(final Server server, final String version, final Location location,
      final ItemStack tool) throws Exception {
    return (Player)Class.forName("org.bukkit.craftbukkit." + version + ".entity.CraftPlayer")
        .getConstructor(Server.class, Location.class, ItemStack.class).newInstance(server, location, tool);
  }
}
