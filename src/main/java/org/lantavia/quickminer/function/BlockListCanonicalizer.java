/*
 * Maps every element of a list through one shared BlockCanonicalizer and returns a new list in the
 * same order and of the same size. This class does not change the input list itself.
 */
package org.lantavia.quickminer.function;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import org.bukkit.material.MaterialData;

/**
 * Applies a {@link BlockCanonicalizer} to a list.
 */
public class BlockListCanonicalizer implements UnaryOperator<List<MaterialData>> {
  private final BlockCanonicalizer blockCanonicalizer;

  public BlockListCanonicalizer(final BlockCanonicalizer blockCanonicalizer) {
    this.blockCanonicalizer = blockCanonicalizer;
  }

  @Override
  public List<MaterialData> apply(final List<MaterialData> blocks) {
    // Sized to the input up front. An empty input gives an empty new list, and a null list throws
    // on size().
    List<MaterialData> canonicalBlocks = new ArrayList<>(blocks.size());

    for (MaterialData blockType : blocks) {
      canonicalBlocks.add(blockCanonicalizer.apply(blockType));
    }

    return canonicalBlocks;
  }
}
