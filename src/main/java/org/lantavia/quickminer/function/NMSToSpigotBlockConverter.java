/*
 * Turns a string of the form "name" or "name data" into a MaterialData. The name is resolved to a
 * numeric block id through the supplied NMSTools.
 */
package org.lantavia.quickminer.function;

import java.util.function.Function;

import org.bukkit.material.MaterialData;
import org.lantavia.quickminer.versioning.NMSTools;

/**
 * Converts from Minecraft NMS block names to Spigot {@link MaterialData} objects.
 */
public class NMSToSpigotBlockConverter implements Function<String, MaterialData> {
  private final NMSTools nmsTools;

  public NMSToSpigotBlockConverter(final NMSTools nmsTools) {
    this.nmsTools = nmsTools;
  }

  @Override
  public MaterialData apply(final String minecraftName) {
    // The split happens only at the first space, so "stone 3" gives name "stone" and data 3.
    String[] parts = minecraftName.split(" ", 2);
    String name = parts[0];
    // Without a data part the byte is -1. A non-numeric data part, or one outside -128..127,
    // throws NumberFormatException.
    byte data = parts.length == 1 ? (byte)-1 : Byte.parseByte(parts[1]);

    int material = nmsTools.getBlockID(name);

    return new MaterialData(material, data);
  }
}
