// Stand-in for the game's sound event: the sounds it picks from at random.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.util.RandomSource;

public class WeighedSoundEvents {
    public final List<Sound> sounds = new ArrayList<>();

    public Sound getSound(RandomSource random) {
        return this.sounds.get(random.nextInt(this.sounds.size()));
    }
}
