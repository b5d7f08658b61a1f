// Stand-in for the game's playable sound, by its id.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.Identifier;

public record SoundInstance(Identifier location) {
}
