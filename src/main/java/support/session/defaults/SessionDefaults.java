package support.session.defaults;

import java.util.UUID;

/**
 * The session token used while none has been set: one random id for the life of the process.
 */
public final class SessionDefaults {

    private static final String FALLBACK_TOKEN = UUID.randomUUID().toString();

    private SessionDefaults() {
    }

    public static String fallbackToken() {
        return FALLBACK_TOKEN;
    }
}
