// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity.modifier;

public class FadeOutModifier extends AlphaModifier {
    public FadeOutModifier(float pDuration) {
        super(pDuration, 1, 0);
    }

    public FadeOutModifier(float pDuration, IEntityModifierListener pListener) {
        super(pDuration, 1, 0, pListener);
    }
}
