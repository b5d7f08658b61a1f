/*
 * Restricts music sound-event groups to variants whose track passes the configured music filters.
 * When a group is constructed, a path starting with "music" gives it a state object holding its
 * namespace and path. The wrapped getSound then redraws from the original pick, up to 50 times,
 * until a variant maps to a known track that passes the filters. If none does, it logs a warning
 * and returns one more unfiltered draw. Groups without state behave as before.
 */
package net.ixvitia.kitten_six_seven.impl.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.Optional;

import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import net.ixvitia.kitten_six_seven.impl.MusicCategoryState;
import net.ixvitia.kitten_sources.api.ResourceConverter;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WeighedSoundEvents.class)
public class WeighedSoundEventsMixin {

    /**
     * Null for non-music groups; being non-null is what turns on filtering in getFilteredSound.
     */
    @Unique
    private @Nullable MusicCategoryState musicState;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void setupState(Identifier location, String subtitle, CallbackInfo ci) {
        if (WeighedSoundEventsMixin.isMusic(location)) {
            this.musicState = new MusicCategoryState(new ResourcePathImpl(location.getNamespace(), location.getPath()));
        }
    }

    @WrapMethod(method = "getSound(Lnet/minecraft/util/RandomSource;)Lnet/minecraft/client/resources/sounds/Sound;")
    private Sound getFilteredSound(RandomSource random, Operation<Sound> original) {
        if (this.musicState == null) {
            return original.call(random);
        }

        // Draw a bounded number of times, looking for a sound whose track passes the music filters
        int timesLooked = 0;
        // Each rejected draw still consumes values from the shared random source.
        while (timesLooked < 50) {
            timesLooked++;

            Sound sound = original.call(random);
            // A sound with no matching track metadata counts as a miss, just like a track the
            // filters reject.
            Optional<Track> track = MusicMetadata.matchTrack(ResourceConverter.minecraftToInternalType(sound.getPath()));
            if (track.isPresent() && KitTunes.MOD_CONFIG.get(config -> config.musicFilters().passesFilters(track.get()))) {
                return sound;
            }
        }

        KitTunes.LOGGER.warn("Failed to find a track for sound event group {}", this.musicState.path());
        // This is a fresh draw, not the last rejected one, so it may return a filtered-out
        // variant.
        return original.call(random);
    }

    @Unique
    private static boolean isMusic(Identifier location) {
        // Plain prefix test: "music.game" matches, and so does "music_disc.cat".
        return location.getPath().startsWith("music");
    }
}
