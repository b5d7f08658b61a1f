package net.ixvitia.kitten_stillness.impl.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.ixvitia.kit_tunes.api.math.Point;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kitten_heart.impl.ui.screen.music.MusicPauseView;
import net.ixvitia.kitten_sources.api.ResourceConverter;
import net.ixvitia.kitten_spectacle.api.GuiDisplays;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public class PauseScreenMixin extends class_437 {
    /**
     * One view per screen instance, bound to that screen in objectInit.
     */
    @Unique
    private MusicPauseView view;

    @Unique
    private ResourceConverter conversions;

    protected PauseScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * TAIL means the screen's own constructor has finished before the view is bound to it.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    public void objectInit(CallbackInfo ci) {
        this.view = new MusicPauseView();
        this.view.minecraftScreen(this);

        this.conversions = ResourceConverter.create();
    }

    /**
     * This runs after the screen's own init. It passes the two fields as a Size, so the view is
     * re-laid out each time init runs.
     */
    @Inject(method = "method_25426", at = @At("TAIL"))
    public void init(CallbackInfo ci) {
        this.view.init(Size.of(this.field_22789, this.field_22790));
    }

    /**
     * Injected at TAIL so the view is drawn after the screen's own content, with mouse coordinates
     * in the same space as the clicks.
     */
    @Inject(method = "method_25394", at = @At("TAIL"))
    public void render(class_332 guiGraphics, int mouseX, int mouseY, float deltaTracker, CallbackInfo ci) {
        this.view.draw(
            GuiDisplays.create(guiGraphics, this.conversions),
            Point.of(mouseX, mouseY)
        );
    }

    @Inject(method = "method_25393", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        this.view.handleTick();
    }

    /**
     * Unique, so it is added to class_433 under this exact name. The other mixins call it by that
     * name.
     */
    @Unique
    public MusicPauseView kit_tunes$getView() {
        return this.view;
    }
}
