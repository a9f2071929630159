package com.game.wadachi.PixelStrategy.InformationData;

/**
 * User data of one tile of the party editor's 3x3 map: its formation position and whether a
 * member stands on it.
 */
public class MiniMapData {
    /**
     * This is the same Integer[]{x, y} form that Party.addMember takes. It is null until set.
     */
    private Integer[] position;
    private boolean onPlayer;

    public Integer[] getPosition() {
        return position;
    }

    public void setPosition(Integer[] position) {
        this.position = position;
    }

    public boolean isOnPlayer() {
        return onPlayer;
    }

    /**
     * Plain flag with no checks. Only the caller keeps it in step with the tile's occupant.
     */
    public void setOnPlayer(boolean onPlayer) {
        this.onPlayer = onPlayer;
    }
}
