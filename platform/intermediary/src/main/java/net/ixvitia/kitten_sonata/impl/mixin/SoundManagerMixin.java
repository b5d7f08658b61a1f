/*
 * Reports music the game starts to the core. After method_4873 on class_1144 finishes, a sound
 * whose category is MUSIC is converted to a ResourcePath and passed to MusicEventService.
 */
package net.ixvitia.kitten_sonata.impl.mixin;

import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_3419;
import net.ixvitia.kitten_braincell.impl.service.client.heart.MusicEventService;
import net.ixvitia.kitten_sources.api.ResourceConverter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1144.class)
public class SoundManagerMixin {
    /**
     * Tells the mod which music sound the game has started playing.
     */
    @Inject(method = "method_4873", at = @At("TAIL"))
    public void musicStarted(class_1113 sound, CallbackInfo ci) {
        // Sounds of any other category do not reach the service from here.
        if (sound.category() == class_3419.MUSIC) {
            MusicEventService.instance().musicStarted(ResourceConverter.minecraftToInternalType(sound.location()));
        }
    }
}
