package net.ixvitia.kitten_cube.impl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The UI kit's shared logger.
 */
public class KittenCube {
    public static final Logger LOGGER = LoggerFactory.getLogger("kitten_cube");
}
