package net.ixvitia.kitten_heart.impl.ui.screen.music;

import java.util.Optional;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_heart.impl.music.control.MusicControls;
import net.ixvitia.kitten_heart.impl.ui.widget.progress.ProgressProvider;

/**
 * One thing the music panel can show: the wait for music, or a song.
 */
public interface MusicDisplayEntry {
    Optional<ResourcePath> icon();

    Optional<Component> title();

    Optional<Runnable> dislikeMethod();

    boolean isActive();

    ProgressProvider progress();

    MusicControls controls();
}
