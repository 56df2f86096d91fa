package caldeLix.directoryProfile.scrollImSusp;

// Stand-in for the engine's renderer, which belongs to the native engine (a host, not rebuilt):
// it takes the key, touch and pause calls that the GL view hands it on the engine's thread.
class EngineRenderer {
    void update(int keyCode) {
    }

    void updatePosition(int pointerId, float x, float y) {
    }

    void moveCursor(int pointerId, float x, float y) {
    }

    void flush() {
    }
}
