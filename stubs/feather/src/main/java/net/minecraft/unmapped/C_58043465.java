// Stand-in for a sound the game picks from a pool.
package net.minecraft.unmapped;

/** A sound, by its name: "namespace:path", or a bare path in the game's namespace. */
public record C_58043465(String name) {
}
