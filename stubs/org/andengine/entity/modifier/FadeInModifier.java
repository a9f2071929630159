// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity.modifier;

public class FadeInModifier extends AlphaModifier {
    public FadeInModifier(float pDuration) {
        super(pDuration, 0, 1);
    }

    public FadeInModifier(float pDuration, IEntityModifierListener pListener) {
        super(pDuration, 0, 1, pListener);
    }
}
