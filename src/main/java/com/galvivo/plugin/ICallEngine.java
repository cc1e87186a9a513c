package com.galvivo.plugin;

/**
 * Handed in by the game engine's host: takes the plugin's asynchronous answers.
 */
public interface ICallEngine {
    /** Delivers a JSON answer to the engine object named targetObject. */
    void callEngine(String targetObject, String result);
}
