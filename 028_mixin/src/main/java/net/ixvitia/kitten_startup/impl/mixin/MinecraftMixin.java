/*
 * Weaves into the Minecraft client class so KitTunes follows its lifecycle: init once the
 * constructor finishes, then tick and stop at the start of two other client methods.
 */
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
     * TAIL placement means init runs only after the constructor body completes.
     */
    @Inject(
        method = "<init>",
        at = @At("TAIL")
    )
    public void kit_tunes$init(CallbackInfo _ci) {
        KitTunes.init();
    }

    @Inject(
        method = "m_67975642",
        at = @At("HEAD")
    )
    public void kit_tunes$tick(CallbackInfo _ci) {
        KitTunes.tick();
    }

    @Inject(
        method = "m_42765535",
        at = @At("HEAD")
    )
    public void onStop(CallbackInfo _ci) {
        KitTunes.stop();
    }

}
