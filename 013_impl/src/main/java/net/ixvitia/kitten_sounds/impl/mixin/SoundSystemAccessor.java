/*
 * Mixin accessor that lets SoundEventsUtils.soundLibrary() read SoundSystem's soundLibrary field
 * as a Library.
 */
package net.ixvitia.kitten_sounds.impl.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import paulscode.sound.Library;
import paulscode.sound.SoundSystem;

@Mixin(SoundSystem.class)
public interface SoundSystemAccessor {
    @Accessor("soundLibrary")
    Library getSoundLibrary();
}
