package net.ixvitia.kitten_heart.impl.music.control;

/**
 * The controls that a music entry offers.
 */
public class MusicControls {
}
