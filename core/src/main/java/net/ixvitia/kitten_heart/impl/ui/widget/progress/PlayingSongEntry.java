/*
 * Wraps one PlayingSong as a music display entry. Icon and title are read from the song's optional
 * track, so they come back empty when that data is missing. The song itself serves as the progress
 * provider and supplies the controls. The entry counts as active while EventHandling tracks the
 * song's progress object.
 */
package net.ixvitia.kitten_heart.impl.ui.widget.progress;

import java.util.Optional;

import net.ixvitia.kit_tunes.api.music.Album;
import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kit_tunes.api.util.result.Result;
import net.ixvitia.kit_tunes.impl.util.result.ResultImpl;
import net.ixvitia.kitten_heart.impl.EventHandling;
import net.ixvitia.kitten_heart.impl.config.ModConfig;
import net.ixvitia.kitten_heart.impl.error.handler.ExceptionHandler;
import net.ixvitia.kitten_heart.impl.music.control.MusicControls;
import net.ixvitia.kitten_heart.impl.music.progress.PlayingSong;
import net.ixvitia.kitten_heart.impl.ui.screen.music.MusicDisplayEntry;

public class PlayingSongEntry implements MusicDisplayEntry {
    private final PlayingSong song;

    public PlayingSongEntry(PlayingSong song) {
        this.song = song;
    }

    @Override
    public Optional<ResourcePath> icon() {
        // Empty when the song has no track, the track has no album, or the album has no art path.
        return this.song.track().flatMap(Track::album).flatMap(Album::albumArtPath);
    }

    @Override
    public Optional<Component> title() {
        return this.song.track().map(Track::description);
    }

    @Override
    public Optional<Runnable> dislikeMethod() {
        // The track is added to the disliked list inside a config mutation. Any failure is caught
        // into a Result and passed to ExceptionHandler rather than thrown from the Runnable. If
        // the song has no track, nothing is added.
        return Optional.of(() -> {
            // The lambda returns null only because fromOp needs a value; the config change is the
            // whole point.
            Result<?> result = ResultImpl.fromOp(() -> {
                ModConfig.instance().mutate(config -> this.song.track()
                        .ifPresent(config.disliked().dislikedTracks()::add));
                return null;
            });
            // A successful result is simply dropped; only an error is passed on.
            if (result.isErr()) {
                ExceptionHandler.handle(result.asErr().get());
            }
        });
    }

    @Override
    public boolean isActive() {
        // Activity is decided by the song's progress object, not by the song wrapper.
        return EventHandling.isTracking(this.song.progress());
    }

    @Override
    public ProgressProvider progress() {
        // The PlayingSong is itself the ProgressProvider, so played and total durations are read
        // from it on each query.
        return this.song;
    }

    @Override
    public MusicControls controls() {
        return this.song.controls();
    }

}
