// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.util.call;

public interface Callback<T> {
    void onCallback(T pCallbackValue);
}
