/*
 * Lets an object be flagged as music and checked later.
 */
package net.ixvitia.kitten_six_seven.impl;

public interface CanBeMusic {

    void kit_tunes$setMusic();

    boolean kit_tunes$isMusic();

}
