/*
 * Collects settings for an EventLogger through chained setters that each return the builder.
 * build() then passes the builder itself to the EventLogger constructor, which can read these
 * package-visible fields. The folder is fixed at construction; the other fields stay null until
 * set.
 */
package bravaTia.daSerialization.log;

import app.backup.BackupNamer;
import bravaTia.logging.config.format.LegacyListener;
import bravaTia.logging.config.sink.file.naming.Config;
import bravaTia.logging.config.format.LogFormatter;
import fileFilters.FileAcceptor;

/**
 * Builds an {@link EventLogger} writing to the folder {@code url}.
 */
public class RequestBuilder {
    final String url;
    Config config;
    String label;
    BackupNamer callback;
    FileAcceptor handler;
    /**
     * Holds the adapter made in setListener, not the LegacyListener that was passed in.
     */
    LogFormatter listener;

    public RequestBuilder(final String url) {
        this.url = url;
    }

    public RequestBuilder setConfig(final Config config) {
        this.config = config;
        return this;
    }

    public RequestBuilder setLabel(final String label) {
        this.label = label;
        return this;
    }

    public RequestBuilder setCallback(final BackupNamer callback) {
        this.callback = callback;
        return this;
    }

    public RequestBuilder setHandler(final FileAcceptor handler) {
        this.handler = handler;
        return this;
    }

    public RequestBuilder setListener(final LegacyListener listener) {
        // Wraps the legacy listener together with a reference back to this builder; calling this
        // again replaces the earlier adapter.
        this.listener = new LogFormatAdapter(this, listener);
        return this;
    }

    public EventLogger build() {
        return new EventLogger(this);
    }
}
