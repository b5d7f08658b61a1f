package net.ixvitia.kitten_startup.impl.mixin;

import net.minecraft.client.Minecraft;
import net.ixvitia.kitten_heart.impl.KitTunes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public class MinecraftMixin {

    /**
     * At TAIL, init runs only after the constructor body has finished.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    public void kit_tunes$init(CallbackInfo ci) {
        KitTunes.init();
    }

    /**
     * HEAD calls tick before tick runs its own code.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    public void onTick(CallbackInfo ci) {
        KitTunes.tick();
    }

    /**
     * HEAD calls stop before stop does its own work.
     */
    @Inject(method = "stop", at = @At("HEAD"))
    public void onStop(CallbackInfo ci) {
        KitTunes.stop();
    }
}
