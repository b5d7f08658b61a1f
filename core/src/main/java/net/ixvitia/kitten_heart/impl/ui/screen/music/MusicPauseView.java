/*
 * Draws the pause screen's music panel in the lower left corner and handles clicks on its dislike
 * button. handleTick keeps an entry list that always starts with the cooldown entry and, once a
 * song has been seen, also holds one entry for the latest song. draw and handleClick both act on
 * the first active entry in that list. init must run before drawing and clicking put things in the
 * right place, because origin stays at (0, 0) until then.
 */
package net.ixvitia.kitten_heart.impl.ui.screen.music;

import java.util.List;
import java.util.Optional;

import net.ixvitia.kit_tunes.api.math.Point;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kitten_cube.impl.ui.controls.MouseButton;
import net.ixvitia.kitten_cube.impl.ui.display.GuiDisplay;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
import net.ixvitia.kitten_heart.impl.EventHandling;
import net.ixvitia.kitten_heart.impl.music.progress.PlayingSong;
import net.ixvitia.kitten_heart.impl.ui.widget.progress.MusicCooldownEntry;
import net.ixvitia.kitten_heart.impl.ui.widget.progress.PlayingSongEntry;

/**
 * The music panel of the pause screen: the wait for music, or the playing song with its progress
 * and a dislike button.
 */
public class MusicPauseView extends Screen {
    private static final int ICON_SIZE = 32;
    private static final int BAR_WIDTH = 100;
    private static final int BUTTON_SIZE = 12;

    /**
     * Kept across ticks so that the list rebuilt for each new song reuses the same cooldown entry.
     */
    private final MusicCooldownEntry waitingEntry = new MusicCooldownEntry();
    /**
     * The song the entry list was last built for, compared with equals to notice a new song.
     */
    private Optional<PlayingSong> shownSong = Optional.empty();
    /**
     * Order matters: activeEntry takes the first active entry, so while the cooldown entry is
     * active it is shown instead of the song.
     */
    private List<MusicDisplayEntry> entries = List.of(this.waitingEntry);
    private Point origin = Point.of(0, 0);

    public MusicPauseView() {
        // Runs once at construction so that a song already playing when the pause screen opens has
        // its entry before the first tick.
        this.handleTick();
    }

    @Override
    public void init(Size size) {
        // Places the icon 8 pixels from the left and bottom edges; with a height of 240 the origin
        // is (8, 200).
        this.origin = Point.of(8, size.height() - ICON_SIZE - 8);
    }

    /**
     * Adds an entry for a newly tracked song.
     */
    @Override
    public void handleTick() {
        Optional<PlayingSong> song = EventHandling.playingSong();
        // An empty result keeps the old entries, so the last song's entry stays in the list after
        // tracking stops; only a present and different song rebuilds the list.
        if (song.isPresent() && !song.equals(this.shownSong)) {
            this.shownSong = song;
            this.entries = List.of(this.waitingEntry, new PlayingSongEntry(song.get()));
        }
    }

    @Override
    public void draw(GuiDisplay display, Point mousePos) {
        this.activeEntry().ifPresent(entry -> {
            // Text and bar start 4 pixels right of the icon: with origin (8, 200), x is 44.
            int x = this.origin.x() + ICON_SIZE + 4;
            int y = this.origin.y();
            entry.icon().ifPresent(icon -> display.drawTexture(icon, this.origin, Size.of(ICON_SIZE, ICON_SIZE)));
            entry.title().ifPresent(title -> display.drawText(title, Point.of(x, y + 4), 0xFFFFFFFF));
            // The grey background is filled before the white progress drawn over it; ExampleGame
            // reads the fills in this order: background first, progress second, button third.
            display.fill(Point.of(x, y + 20), Point.of(x + BAR_WIDTH, y + 24), 0xFF404040);
            // The filled width is the bar width times the fraction done, truncated: 0.37 gives 37
            // of 100 pixels.
            display.fill(Point.of(x, y + 20), Point.of(x + (int) (BAR_WIDTH * entry.progress().percentComplete()), y + 24), 0xFFFFFFFF);
            // The button is drawn only for an entry with a dislike action, such as a song, and not
            // for the wait.
            if (entry.dislikeMethod().isPresent()) {
                Point corner = this.dislikeButton();
                display.fill(corner, Point.of(corner.x() + BUTTON_SIZE, corner.y() + BUTTON_SIZE), 0xFFC04040);
            }
        });
    }

    /**
     * A primary click on the dislike button dislikes the shown song.
     */
    @Override
    public void handleClick(Point pos, MouseButton button) {
        Point corner = this.dislikeButton();
        // The box is half-open: x from corner.x to corner.x + 11 hits, but corner.x + 12 does not.
        // The test runs even when no button is drawn; then the active entry has no dislike action
        // and nothing runs.
        if (button == MouseButton.PRIMARY && pos.x() >= corner.x() && pos.x() < corner.x() + BUTTON_SIZE
                && pos.y() >= corner.y() && pos.y() < corner.y() + BUTTON_SIZE) {
            this.activeEntry().flatMap(MusicDisplayEntry::dislikeMethod).ifPresent(Runnable::run);
        }
    }

    private Point dislikeButton() {
        // Sits right of the bar with a 12 pixel gap past the icon and bar widths, and 16 pixels
        // below the top: origin (8, 200) gives (152, 216).
        return Point.of(this.origin.x() + ICON_SIZE + BAR_WIDTH + 12, this.origin.y() + 16);
    }

    private Optional<MusicDisplayEntry> activeEntry() {
        // Empty when no entry is active, in which case draw paints nothing and clicks do nothing.
        return this.entries.stream().filter(MusicDisplayEntry::isActive).findFirst();
    }
}
