package com.unity3d.player;

// Stand-in for the Unity engine's player view (an engine host, not rebuilt): only the member the project calls.
public class UnityPlayer {
    public void unload() {
    }
}
