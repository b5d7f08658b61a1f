/*
 * Forwards mouse clicks on class_433 instances to their attached Screen view at the start of
 * method_25402, before the original handler runs, reaching the view through kit_tunes$getView.
 */
package net.ixvitia.kitten_stillness.impl.mixin;

import net.minecraft.class_4069;
import net.minecraft.class_433;
import net.ixvitia.kit_tunes.api.math.Point;
import net.ixvitia.kitten_cube.impl.ui.controls.MouseButton;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;

import org.spongepowered.asm.mixin.Intrinsic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4069.class)
interface ContainerEventHandlerMixin {
    @Intrinsic
    Screen kit_tunes$getView();

    @Inject(method = "method_25402", at = @At("HEAD"))
    default void mouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> callbackInfo) {
        // The guard keeps other class_4069 implementers from calling kit_tunes$getView, which only
        // class_433 backs with a real view.
        if (this instanceof class_433) {
            // The casts truncate toward zero, so a click at (12.7, 5.2) arrives as (12, 5).
            kit_tunes$getView().handleClick(Point.of((int) mouseX, (int) mouseY), MouseButton.fromGlfwCode(button));
        }
    }
}
