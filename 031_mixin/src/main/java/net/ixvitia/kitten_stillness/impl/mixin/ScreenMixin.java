/*
 * Adds exit and tick hooks to class_437 that act only for class_433 instances, calling the
 * attached view's onExit at the start of method_25432 and handleTick at the start of method_25393.
 */
package net.ixvitia.kitten_stillness.impl.mixin;

import net.minecraft.class_433;
import net.minecraft.class_437;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;

import org.spongepowered.asm.mixin.Intrinsic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public class ScreenMixin {

    /**
     * Fallback body that throws unless a subclass overrides it; the instanceof guards limit calls
     * to class_433, whose mixin returns its view.
     */
    @Intrinsic
    public Screen kit_tunes$getView() {
        throw new RuntimeException("PauseScreenMixin not applied!");
    }

    @Inject(method = "method_25432", at = @At("HEAD"))
    public void removed(CallbackInfo callbackInfo) {
        if ((Object) this instanceof class_433) {
            this.kit_tunes$getView().onExit();
        }
    }
    
    @Inject(method = "method_25393", at = @At("HEAD"))
    public void tick(CallbackInfo callbackInfo) {
        if ((Object) this instanceof class_433) {
            this.kit_tunes$getView().handleTick();
        }
    }

}
