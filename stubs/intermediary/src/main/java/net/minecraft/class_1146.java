// Stand-in for the game's sounds of one sound event, of which it picks one at random.
package net.minecraft;

import java.util.List;

public class class_1146 {
    private final List<class_1111> sounds;

    public class_1146(class_2960 location, List<class_1111> sounds) {
        this.sounds = sounds;
    }

    /** Picks one of the sounds. */
    public class_1111 method_4887(class_5819 random) {
        return this.sounds.get(random.nextInt(this.sounds.size()));
    }
}
