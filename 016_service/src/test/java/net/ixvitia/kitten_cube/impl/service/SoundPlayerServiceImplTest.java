/*
 * Runs the shared sound player test cases from ServiceTests.SoundPlayerTests.
 */
package net.ixvitia.kitten_cube.impl.service;

class SoundPlayerServiceImplTest extends ServiceTests.SoundPlayerTests {
}
