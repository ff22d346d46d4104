package org.lantavia.quickminer.function;

import java.util.function.UnaryOperator;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

/**
 * Makes the variants of one block compare equal: glowing redstone ore is redstone ore, with the
 * same data. Every other block is itself.
 */
public class BlockCanonicalizer implements UnaryOperator<MaterialData> {
  @Override
  @SuppressWarnings("deprecation")
  public MaterialData apply(final MaterialData block) {
    if (block.getItemTypeId() != Material.GLOWING_REDSTONE_ORE.getId()) return block;
    return new MaterialData(Material.REDSTONE_ORE.getId(), block.getData());
  }
}
