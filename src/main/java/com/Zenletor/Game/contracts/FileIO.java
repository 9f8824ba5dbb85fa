package com.Zenletor.Game.contracts;

/**
 * File access of the game: assets and the external data folder.
 */
public interface FileIO {
}
