/*
 * Adds hooks to every class_437 screen, but they act only on class_433 instances. When such a
 * screen is removed, they tell its music view it is exiting. On each tick, they tick the view. The
 * view is reached through kit_tunes$getView, which PauseScreenMixin provides on class_433.
 */
package net.ixvitia.kitten_stillness.impl.mixin;

import net.minecraft.class_433;
import net.minecraft.class_437;
import net.ixvitia.kitten_heart.impl.ui.screen.music.MusicPauseView;

import org.spongepowered.asm.mixin.Intrinsic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public class ScreenMixin {

    /**
     * This body is reached only if PauseScreenMixin's method did not take effect, so it fails
     * loudly instead of returning null.
     */
    @Intrinsic
    public MusicPauseView kit_tunes$getView() {
        throw new RuntimeException("PauseScreenMixin not applied!");
    }

    /**
     * At HEAD, onExit runs before the screen's own removal code.
     */
    @Inject(method = "method_25432", at = @At("HEAD"))
    public void removed(CallbackInfo ci) {
        // The cast to Object is needed because the compiler treats this as a ScreenMixin, which is
        // unrelated to class_433.
        if ( ((Object) this) instanceof class_433) {
            this.kit_tunes$getView().onExit();
        }
    }

    @Inject(method = "method_25393", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        if ( ((Object) this) instanceof class_433 ) {
            this.kit_tunes$getView().handleTick();
        }
    }
}
