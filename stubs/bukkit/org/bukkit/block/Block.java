// Stand-in of the Bukkit API, not the real server.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

/**
 * Bukkit's Block is an interface; this stub is a plain class.
 */
public class Block {
  private final Location location;
  private Material type = Material.AIR;
  private byte data;

  public Block(final Location location) { this.location = location; }

  public Location getLocation() { return location; }
  public Material getType() { return type; }
  public int getTypeId() { return type.getId(); }
  public byte getData() { return data; }
  public void setType(final Material type) { this.type = type; data = 0; }
  public void setData(final byte data) { this.data = data; }
}
