// Stand-in for the game's sound of a sound event, by its id.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.Identifier;

public record Sound(Identifier path) {
    public Identifier getPath() {
        return this.path;
    }
}
