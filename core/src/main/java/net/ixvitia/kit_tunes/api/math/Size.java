package net.ixvitia.kit_tunes.api.math;

/**
 * A width and height, in pixels.
 */
public record Size(int width, int height) {
    public static Size of(int width, int height) {
        return new Size(width, height);
    }
}
