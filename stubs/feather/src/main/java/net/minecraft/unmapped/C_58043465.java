// Stand-in for a sound the game picks from a pool.
package net.minecraft.unmapped;

/** A sound, by its "namespace:path" name. */
public record C_58043465(String name) {
}
