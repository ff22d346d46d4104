/*
 * Builds the list of MineType objects once, in the constructor, and getMineTypes returns that same
 * list on every call. Each type must hold all four keys before any value is read. Tool names go
 * through NMSTools.getItemID and block strings through NMSToSpigotBlockConverter, both inside
 * read, and each block group is canonicalized as a whole. Types and groups keep the order in which
 * their keys come, which decides what the listener tries first.
 */
package org.lantavia.quickminer.config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.material.MaterialData;
import org.lantavia.quickminer.function.BlockCanonicalizer;
import org.lantavia.quickminer.function.BlockListCanonicalizer;
import org.lantavia.quickminer.function.NMSToSpigotBlockConverter;
import org.lantavia.quickminer.versioning.NMSTools;

/**
 * The mine types read from the plug-in's config. Throws {@link ConfigurationException} naming
 * the entry on a missing key, an unknown tool or block name, or block data that is not a byte.
 */
public class Configuration {
  private final List<MineType> mineTypes = new ArrayList<>();

  public Configuration(final ConfigurationSection config, final NMSTools nmsTools) {
    NMSToSpigotBlockConverter blockConverter = new NMSToSpigotBlockConverter(nmsTools);
    BlockListCanonicalizer blockListCanonicalizer =
        new BlockListCanonicalizer(new BlockCanonicalizer());
    ConfigurationSection types =
        require(config, "the config", "mine-types").getConfigurationSection("mine-types");

    for (String name : types.getKeys(false)) {
      String where = "mine type " + name;
      ConfigurationSection type = require(types.getConfigurationSection(name), where,
          "tools", "blocks", "max-vein-size", "stop-before-tool-breaks");

      List<Integer> tools = new ArrayList<>();
      for (String tool : type.getStringList("tools")) {
        tools.add(read(where, tool, nmsTools::getItemID));
      }

      List<List<MaterialData>> blockGroups = new ArrayList<>();
      ConfigurationSection groups = type.getConfigurationSection("blocks");
      for (String group : groups.getKeys(false)) {
        List<MaterialData> blocks = new ArrayList<>();
        for (String block : groups.getStringList(group)) {
          blocks.add(read(where, block, blockConverter));
        }
        // Groups must be in BlockCanonicalizer's form, because the vein search canonicalizes world
        // blocks before comparing them with a group.
        blockGroups.add(blockListCanonicalizer.apply(blocks));
      }

      // A max-vein-size of 0 or less makes every vein of this type empty, since the search loop
      // ends before the initial block, so the listener passes over this type's groups.
      mineTypes.add(new MineType(tools, blockGroups, type.getInt("max-vein-size"),
          type.getBoolean("stop-before-tool-breaks")));
    }
  }

  public List<MineType> getMineTypes() {
    return mineTypes;
  }

  /**
   * Checks presence only, in the given order, and returns the section so the call can be chained.
   */
  private static ConfigurationSection require(
      final ConfigurationSection section, final String where, final String... keys) {
    for (String key : keys) {
      if (!section.contains(key)) {
        throw new ConfigurationException("Missing key '" + key + "' in " + where);
      }
    }
    return section;
  }

  /**
   * NumberFormatException is an IllegalArgumentException, so parse failures are reported with the
   * entry too; other exceptions pass through unchanged.
   */
  private static <T> T read(
      final String where, final String entry, final Function<String, T> reader) {
    try {
      return reader.apply(entry);
    }
    catch (IllegalArgumentException ex) {
      throw new ConfigurationException(
          "Bad entry '" + entry + "' in " + where + ": " + ex.getMessage());
    }
  }
}
