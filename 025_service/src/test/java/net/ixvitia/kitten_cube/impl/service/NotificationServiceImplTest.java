/*
 * Runs the shared notification test cases from ServiceTests.NotificationTests.
 */
package net.ixvitia.kitten_cube.impl.service;

class NotificationServiceImplTest extends ServiceTests.NotificationTests {
}
