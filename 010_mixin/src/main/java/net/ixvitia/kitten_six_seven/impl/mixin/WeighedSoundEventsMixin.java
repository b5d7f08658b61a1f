/*
 * Keeps the sound drawn by music-related class_1146 instances limited to entries whose track
 * passes the client filters. The constructor hook creates a MusicCategoryState only when the
 * location's method_12832 value starts with "music". The wrapper around method_4887 checks that
 * state: without it, the original draw is returned unchanged. With it, the wrapper redraws up to
 * 50 times and returns the first sound whose matched track passes the filters. If none pass, it
 * logs a warning and returns one more unchecked draw.
 */
package net.ixvitia.kitten_six_seven.impl.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.Optional;

import net.minecraft.class_1111;
import net.minecraft.class_1146;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import net.ixvitia.kitten_braincell.impl.service.client.heart.ClientConfigService;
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
     * Stays null for non-music locations, and that null is what makes getFilteredSound skip
     * filtering.
     */
    @Unique
    @Nullable
    private MusicCategoryState musicState;

    @Inject(at = @At("TAIL"), method = "<init>")
    private void setupState(class_2960 location, String subtitle, CallbackInfo ci) {
        if (isMusic(location)) {
            this.musicState = new MusicCategoryState(new ResourcePathImpl(location.method_12836(), location.method_12832()));
        }
    }

    @WrapMethod(method = "method_4887(Lnet/minecraft/class_5819;)Lnet/minecraft/class_1111;")
    private class_1111 getFilteredSound(class_5819 random, Operation<class_1111> original) {
        if (this.musicState == null) {
            return original.call(random);
        }

        // Redraw a limited number of times until a sound maps to a track that passes the filters
        for (int i = 0; i < 50; i++) {
            class_1111 sound = original.call(random);

            Optional<Track> matchedTrack = MusicMetadata.matchTrack(
                    ResourceConverter.minecraftToInternalType(sound.method_4766())
            );
            // A draw with no matching track is rejected just like one the filters refuse, so both
            // use up one of the 50 attempts.
            if (matchedTrack.isPresent() && ClientConfigService.instance().passesFilters(matchedTrack.get())) {
                return sound;
            }
        }
        KitTunes.LOGGER.warn("Failed to find a track for sound event group {}", this.musicState.path());

        // This fallback draw is not checked, so callers still get a sound even when every attempt
        // was rejected.
        return original.call(random);
    }

    @Unique
    private static boolean isMusic(class_2960 soundLocation) {
        // Prefix test only, so any path beginning with these letters, such as "musical", also
        // counts as music.
        return soundLocation.method_12832().startsWith("music");
    }
}
