/*
 * Attaches a Screen view from ContentService to each class_433 instance and relays its lifecycle:
 * the view is fetched at construction, sized at the end of method_25426, drawn after the original
 * rendering in method_25394, and ticked at the start of method_25393. objectInit must run before
 * the other hooks, since each of them dereferences view.
 */
package net.ixvitia.kitten_stillness.impl.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.ixvitia.kit_tunes.api.math.Point;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kitten_braincell.impl.service.client.heart.ContentService;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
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
     * Set in objectInit and null until the constructor finishes.
     */
    @Unique
    private Screen view;
    @Unique
    private ResourceConverter conversions;

    protected PauseScreenMixin(class_2561 component) {
        super(component);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    public void objectInit(CallbackInfo callbackInfo) {
        this.view = ContentService.instance().pauseView();
        // Gives the view a back-reference to this screen instance.
        this.view.minecraftScreen(this);
        this.conversions = ResourceConverter.create();
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    public void init(CallbackInfo callbackInfo) {
        // The size is taken from field_22789 and field_22790 as they stand when method_25426 ends.
        this.view.init(Size.of(this.field_22789, this.field_22790));
    }

    @Inject(method = "method_25394", at = @At("TAIL"))
    public void render(class_4587 poseStack, int mouseX, int mouseY, float partialTick, CallbackInfo callbackInfo) {
        this.view.draw(GuiDisplays.create(poseStack, this.conversions), Point.of(mouseX, mouseY));
    }

    @Inject(method = "method_25393", at = @At("HEAD"))
    public void tick(CallbackInfo callbackInfo) {
        this.view.handleTick();
    }

    @Unique
    public Screen kit_tunes$getView() {
        return this.view;
    }

}
