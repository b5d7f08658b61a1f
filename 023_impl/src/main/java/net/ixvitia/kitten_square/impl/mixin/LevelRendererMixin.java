/*
 * Mixin that wraps one method_1732 call inside method_8562 with a condition, so that call runs
 * only when the handler below returns true.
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

    // Skips the vanilla "now playing" message for streamed music.
    @WrapWithCondition(
        method = "method_8562",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_329;method_1732(Lnet/minecraft/class_2561;)V"
        )
    )
    boolean playStreamingMusic(class_329 instance, class_2561 translatable) {
        // Returning false every time means the wrapped call never runs, while the rest of
        // method_8562 goes on as normal.
        return false;
    }

}
