/*
 * Mixin into class_761 that wraps the call to class_329.method_1732 inside method_60891 with a
 * condition, so the wrapper decides whether that call runs at all.
 */
package net.ixvitia.kitten_square.impl.mixin;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;

import net.minecraft.class_2561;
import net.minecraft.class_329;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_761.class)
public class LevelRendererMixin {

    /**
     * Suppresses the vanilla jukebox song message shown in the gui.
     */
	@WrapWithCondition(
        method = "method_60891",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_329;method_1732(Lnet/minecraft/class_2561;)V"
        )
    )
    boolean playJukeboxSong(class_329 instance, class_2561 component) {
        // Returning false every time means the wrapped call is always skipped and its text is
        // never passed on.
        return false;
    }
}
