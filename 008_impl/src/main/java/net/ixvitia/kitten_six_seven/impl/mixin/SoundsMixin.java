/*
 * Adds a music flag to the targeted type and wraps its random pick. Once the flag is set, picks
 * are re-rolled until one maps to a known track that passes the client's filters. The flag starts
 * false and is set only through kit_tunes$setMusic. Unflagged instances keep the original pick.
 */
package net.ixvitia.kitten_six_seven.impl.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.Optional;

import net.minecraft.unmapped.C_58043465;
import net.minecraft.unmapped.C_80563853;
import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_braincell.impl.service.client.heart.ClientConfigService;
import net.ixvitia.kitten_six_seven.impl.CanBeMusic;
import net.ixvitia.kitten_sources.api.ResourceConverter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(C_80563853.class)
public class SoundsMixin implements CanBeMusic {
    @Unique
    private boolean isMusic = false;

    /**
     * Each original.call() makes a fresh pick, so calling it again re-rolls.
     */
    @WrapMethod(method = "m_84030379()Lnet/minecraft/unmapped/C_58043465;")
    public C_58043465 getRandom(Operation<C_58043465> original) {
        if (!this.kit_tunes$isMusic()) {
            return original.call();
        }

        // Re-roll until the picked sound is a known track that passes the configured filters
        for (int i = 0; i < 50; i++) {
            // The cap of 50 attempts stops the loop when no pick can pass, such as when every
            // track is filtered out.
            C_58043465 sound = original.call();

            Optional<Track> track = MusicMetadata.matchTrack(ResourceConverter.minecraftToInternalType(sound));
            if (track.isPresent() && ClientConfigService.instance().passesFilters(track.get())) {
                return sound;
            }
        }

        KitTunes.LOGGER.warn("Failed to find a track for music sounds!");

        // After 50 failures, it falls back to one more pick with no filter rather than returning
        // nothing.
        return original.call();
    }

    @Override
    public void kit_tunes$setMusic() {
        this.isMusic = true;
    }

    @Override
    public boolean kit_tunes$isMusic() {
        return this.isMusic;
    }
}
