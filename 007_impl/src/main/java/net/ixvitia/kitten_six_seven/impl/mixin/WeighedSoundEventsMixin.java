/*
 * Mixes into class_1146 so that, for instances built from a location that isMusic accepts,
 * method_4887 keeps drawing results until one maps to a Track that the client config filters
 * accept. The constructor hook sets musicState once. A non-null musicState is what switches the
 * wrapper from a plain pass-through to the retry loop. Up to 50 draws are tried before a warning
 * and one unfiltered draw.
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

    @Unique
    private @Nullable MusicCategoryState musicState;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void setupState(class_2960 location, String subtitle, CallbackInfo ci) {
        if (isMusic(location)) {
            this.musicState = new MusicCategoryState(
                    new ResourcePathImpl(location.method_12836(), location.method_12832()));
        }
    }

    @Unique
    private static boolean isMusic(class_2960 location) {
        return location.method_12832().startsWith("music");
    }

    @WrapMethod(method = "method_4887()Lnet/minecraft/class_1111;")
    private class_1111 getFilteredSound(Operation<class_1111> original) {
        // Instances built from a location that isMusic rejects never set musicState, so their
        // original behaviour is left untouched.
        if (this.musicState == null) {
            return original.call();
        }

        // Re-roll the sound until one passes the configured track filters
        for (int i = 0; i < 50; i++) {
            // Each pass is a fresh call to the original method; a draw with no matching Track, or
            // one the filters reject, is discarded.
            class_1111 sound = original.call();
            Optional<Track> track = MusicMetadata
                    .matchTrack(ResourceConverter.minecraftToInternalType(sound.method_4766()));

            if (track.isPresent() && ClientConfigService.instance().passesFilters(track.get())) {
                return sound;
            }
        }

        KitTunes.LOGGER.warn("Failed to find a track for sound event group {}", this.musicState.path());

        // This extra call is not checked against the filters, so the returned sound may not pass
        // them.
        return original.call();
    }
}
