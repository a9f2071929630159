// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.util.modifier;

public interface IModifier<T> {
    /** Advances by up to pSecondsElapsed and returns the seconds used. */
    float onUpdate(float pSecondsElapsed, T pItem);
    boolean isFinished();
    boolean isAutoUnregisterWhenFinished();
    void reset();

    interface IModifierListener<T> {
        void onModifierStarted(IModifier<T> pModifier, T pItem);
        void onModifierFinished(IModifier<T> pModifier, T pItem);
    }
}
