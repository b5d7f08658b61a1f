/*
 * Mixes into class_1146 so that the wrapped method_4887 keeps re-picking its result until the pick
 * matches a track allowed by the mod's configured filters. The constructor hook decides once per
 * instance whether this filtering applies, by setting musicState. The wrapper reads that field on
 * every call. Instances without it behave unchanged.
 */
package net.ixvitia.kitten_six_seven.impl.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.Optional;

import net.minecraft.class_1111;
import net.minecraft.class_1146;
import net.minecraft.class_2960;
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

@Mixin(class_1146.class)
public class WeighedSoundEventsMixin {
    /**
     * Non-null only when the constructor saw a music location; it also supplies the path named in
     * the failure warning.
     */
    @Unique
    @Nullable
    private MusicCategoryState musicState;

    /**
     * Runs after the original constructor body, so the state is attached to a fully built
     * instance.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void setupState(class_2960 location, String subtitle, CallbackInfo ci) {
        if (isMusic(location)) {
            this.musicState = new MusicCategoryState(new ResourcePathImpl(location.method_12836(), location.method_12832()));
        }
    }

    @WrapMethod(method = "method_4887")
    private class_1111 getFilteredSound(Operation<class_1111> original) {
        if (this.musicState == null) {
            return original.call();
        }

        // Re-roll the weighted pick until a sound matches a track that passes the configured filters
        for (int i = 0; i < 50; i++) {
            // Each call makes a fresh pick from the original method, so repeated attempts can
            // return different sounds.
            class_1111 sound = original.call();
            // A sound that matches no known track counts as a miss, just like one the filters
            // reject.
            Optional<Track> track = MusicMetadata.matchTrack(ResourceConverter.minecraftToInternalType(sound.method_4766()));
            if (track.isPresent() && KitTunes.MOD_CONFIG.get(it -> it.musicFilters().passesFilters(track.get()))) {
                return sound;
            }
        }

        // After 50 misses the filters are dropped and one more unfiltered pick is returned, so
        // callers still get a sound.
        KitTunes.LOGGER.warn("Failed to find a track for sound event group {}", this.musicState.path());
        return original.call();
    }

    @Unique
    private static boolean isMusic(class_2960 location) {
        // Only the prefix is tested, so any path that begins with "music" turns on filtering.
        return location.method_12832().startsWith("music");
    }
}
