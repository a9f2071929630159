package com.game.wadachi.PixelStrategy.Save;

import java.util.ArrayList;

/**
 * The saved parties, stored as one JSON string by Hozon.
 */
public class SaveParty {
    /**
     * The list starts empty rather than null, so callers may add to getParties() directly.
     */
    private ArrayList<Party> parties = new ArrayList<>();

    public ArrayList<Party> getParties() {
        return parties;
    }

    public void setParties(ArrayList<Party> parties) {
        this.parties = parties;
    }
}
