/*
 * Hooks KitTunes into class_310's lifecycle: init once its constructor finishes, tick at the start
 * of each method_1574 call, and stop at the start of method_1490.
 */
package net.ixvitia.kitten_startup.impl.mixin;

import net.minecraft.class_310;
import net.minecraft.class_542;
import net.ixvitia.kitten_heart.impl.KitTunes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MinecraftMixin {

    /**
     * TAIL runs after the constructor body, so init follows the instance's own setup.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    public void kit_tunes$init(class_542 args, CallbackInfo ci) {
        KitTunes.init();
    }

    @Inject(method = "method_1574", at = @At("HEAD"))
    public void onTick(CallbackInfo ci) {
        KitTunes.tick();
    }

    /**
     * HEAD runs before method_1490's own code.
     */
    @Inject(method = "method_1490", at = @At("HEAD"))
    public void onStop(CallbackInfo ci) {
        KitTunes.stop();
    }
}
