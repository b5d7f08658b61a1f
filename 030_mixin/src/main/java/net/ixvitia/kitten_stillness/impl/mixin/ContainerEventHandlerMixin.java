/*
 * Forwards mouse clicks on the pause screen to its music view, before the click is handled
 * normally. The view comes from kit_tunes$getView, which PauseScreenMixin implements on class_433.
 * Other containers skip the hook. The callback is never cancelled, so the original click handling
 * always runs afterwards.
 */
package net.ixvitia.kitten_stillness.impl.mixin;

import net.minecraft.class_11909;
import net.minecraft.class_4069;
import net.minecraft.class_433;
import net.ixvitia.kit_tunes.api.math.Point;
import net.ixvitia.kitten_cube.impl.ui.controls.MouseButton;
import net.ixvitia.kitten_heart.impl.ui.screen.music.MusicPauseView;

import org.spongepowered.asm.mixin.Intrinsic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4069.class)
interface ContainerEventHandlerMixin {
    @Intrinsic
    MusicPauseView kit_tunes$getView();

    /**
     * The event's coordinates are cast to int, so a click at 12.7 becomes 12. The GLFW button code
     * becomes a MouseButton.
     */
    @Inject(method = "method_25402", at = @At("HEAD"))
    default void mouseClicked(class_11909 event, boolean doubleClick, CallbackInfoReturnable<Boolean> callback) {
        if (this instanceof class_433) {
            this.kit_tunes$getView().handleClick(Point.of(
                (int) event.comp_4798(),
                (int) event.comp_4799()
            ), MouseButton.fromGlfwCode(event.method_74245()));
        }
    }
}
