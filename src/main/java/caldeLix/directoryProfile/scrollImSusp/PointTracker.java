package caldeLix.directoryProfile.scrollImSusp;

// The owner of FloatPoint values; nothing else of it is used.
class PointTracker {
}
