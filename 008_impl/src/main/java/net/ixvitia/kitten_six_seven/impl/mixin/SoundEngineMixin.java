/*
 * Hooks the end of the targeted class's constructor. It marks the object held in its field
 * f_35510382 as music, which turns on filtered picking in SoundsMixin.
 */
package net.ixvitia.kitten_six_seven.impl.mixin;

import net.minecraft.unmapped.C_03111506;
import net.minecraft.unmapped.C_80563853;
import net.ixvitia.kitten_six_seven.impl.CanBeMusic;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(C_03111506.class)
public class SoundEngineMixin {
    @Shadow
    private C_80563853 f_35510382;

    /**
     * Runs at TAIL so the constructor has already assigned the field. The cast works because
     * SoundsMixin makes that type implement CanBeMusic.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    public void init(CallbackInfo ci) {
        ((CanBeMusic) this.f_35510382).kit_tunes$setMusic();
    }
}
