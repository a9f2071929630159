// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends BaseModifier<IEntity> implements IEntityModifier {
    public MoveXModifier(float pDuration, float pFromX, float pToX, IEntityModifierListener pListener) {
        super(pDuration, pFromX, pToX, pListener, null);
    }

    public MoveXModifier(float pDuration, float pFromX, float pToX, IEaseFunction pEase) {
        super(pDuration, pFromX, pToX, null, pEase);
    }

    @Override
    protected void onValue(IEntity pItem, float pValue) {
        pItem.setX(pValue);
    }
}
