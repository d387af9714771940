/*
 * Mod entry point that, when initialized, only writes a greeting through the shared logger.
 */
package com.sollelix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SolleLix implements ModInitializer {
    public static final String MOD_ID = "sollelix";

    /**
     * Logger named by the mod identifier; it is public and static, so every class can use it.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
