/*
 * Provides the music display with a waiting entry for the cooldown between songs. It has a fixed
 * icon and translated title and no dislike action. Its single progress object is built with the
 * entry, and its controls come from the cooldown service.
 */
package net.ixvitia.kitten_heart.impl.ui.widget.progress;

import java.util.Optional;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_heart.impl.EventHandling;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_heart.impl.music.control.MusicControls;
import net.ixvitia.kitten_braincell.impl.service.client.MusicCooldownService;
import net.ixvitia.kitten_heart.impl.ui.screen.music.MusicDisplayEntry;

public class MusicCooldownEntry implements MusicDisplayEntry {
    private static final ResourcePath ICON = KitTunes.resource("textures/gui/sprites/waiting.png");
    private static final Component TITLE = Component.translatable("kit_tunes.music.waiting");

    /**
     * Created once in the constructor, so every progress() call returns this same instance.
     */
    private final MusicCooldownProgress progress;

    public MusicCooldownEntry() {
        this.progress = new MusicCooldownProgress();
    }

    @Override
    public Optional<ResourcePath> icon() {
        return Optional.of(ICON);
    }

    @Override
    public Optional<Component> title() {
        return Optional.of(TITLE);
    }

    @Override
    public Optional<Runnable> dislikeMethod() {
        return Optional.empty();
    }

    @Override
    public boolean isActive() {
        // Active only while EventHandling reports that nothing at all is being tracked.
        return !EventHandling.isTrackingAnything();
    }

    @Override
    public ProgressProvider progress() {
        return this.progress;
    }

    @Override
    public MusicControls controls() {
        // Looked up from the service on each call rather than stored, so it reflects whatever the
        // service returns at that moment.
        return MusicCooldownService.instance().cooldownControls();
    }

}
