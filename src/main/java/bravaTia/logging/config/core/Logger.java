package bravaTia.logging.config.core;

/**
 * Second name of {@link bravaTia.logging.config.platform.Logger}.
 */
public class Logger extends bravaTia.logging.config.platform.Logger {
}
