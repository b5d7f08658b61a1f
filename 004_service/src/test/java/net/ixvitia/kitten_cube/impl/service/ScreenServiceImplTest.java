/*
 * Runs the shared screen service test cases from ServiceTests.ScreenTests.
 */
package net.ixvitia.kitten_cube.impl.service;

class ScreenServiceImplTest extends ServiceTests.ScreenTests {
}
