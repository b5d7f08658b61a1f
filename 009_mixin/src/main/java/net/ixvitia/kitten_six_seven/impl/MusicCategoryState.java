package net.ixvitia.kitten_six_seven.impl;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;

/**
 * What a music sound event keeps: its path.
 */
public record MusicCategoryState(ResourcePath path) {
}
