package net.ixvitia.kit_tunes.api.math;

/**
 * A position on screen, in pixels.
 */
public record Point(int x, int y) {
    public static Point of(int x, int y) {
        return new Point(x, y);
    }
}
