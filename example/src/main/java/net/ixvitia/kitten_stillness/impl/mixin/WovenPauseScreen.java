package net.ixvitia.kitten_stillness.impl.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_433;
import net.ixvitia.kitten_heart.impl.ui.screen.music.MusicPauseView;

/**
 * The game's pause screen as the mixins weave it: PauseScreenMixin's view, and the click hook of
 * ContainerEventHandlerMixin.
 */
public class WovenPauseScreen extends class_433 implements ContainerEventHandlerMixin {
    public final PauseScreenMixin mixin = new PauseScreenMixin(class_2561.method_43473());

    @Override
    public MusicPauseView kit_tunes$getView() {
        return this.mixin.kit_tunes$getView();
    }
}
