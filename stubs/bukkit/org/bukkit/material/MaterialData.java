// Stand-in of the Bukkit API, not the real server.
package org.bukkit.material;

/**
 * Unlike Bukkit's, this stub lacks setData, getItemType and toItemStack.
 */
public class MaterialData {
  private final int type;
  private final byte data;

  public MaterialData(final int type, final byte data) { this.type = type; this.data = data; }

  public int getItemTypeId() { return type; }
  public byte getData() { return data; }

  @Override
  public boolean equals(final Object o) { return o instanceof MaterialData && hashCode() == o.hashCode(); }

  @Override
  public int hashCode() { return type * 256 + data; }
}
