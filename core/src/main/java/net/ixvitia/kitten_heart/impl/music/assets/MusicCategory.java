package net.ixvitia.kitten_heart.impl.music.assets;

/**
 * Where the game is, which decides the music it plays.
 */
public enum MusicCategory {
    MAIN_MENU,
    NETHER,
    OVERWORLD
}
