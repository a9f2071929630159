/*
 * Holds one stage's clear record for saving: the stage number, best turn count, cleared flag,
 * clear count and solo-clear flag.
 */
package com.game.wadachi.PixelStrategy.Save;

public class ClearRecord {
    //クリアしたステージ
    private int stageNum;
    //最速で何ターンで終了したか
    private int fastTurn;
    //ステージをクリアしたか否か
    private boolean cleared;
    //そのステージを何回クリアしたか
    private int clear_number;
    //一人でクリアしたか否か
    private boolean alone_clear;

    public int getStageNum() {
        return stageNum;
    }

    public void setStageNum(int stageNum) {
        this.stageNum = stageNum;
    }

    public int getFastTurn() {
        return fastTurn;
    }

    /**
     * Keeps the lowest turn count, with 0 meaning none stored yet: starting at 0, calls with 12,
     * 15 and 9 leave 12, 12, then 9. Passing 0 over a stored value stores 0, so the next call is
     * taken as the first.
     */
    public void setFastTurn(int fastTurn) {
        if (this.fastTurn == 0) {
            this.fastTurn = fastTurn;
        } else {
            if (this.fastTurn > fastTurn) {
                this.fastTurn = fastTurn;
            }
        }

    }

    public boolean isCleared() {
        return cleared;
    }

    public void setCleared(boolean cleared) {
        this.cleared = cleared;
    }

    public int getClear_number() {
        return clear_number;
    }

    public void incrementClear_number() {
        this.clear_number++;
    }

    public boolean isAlone_clear() {
        return alone_clear;
    }

    public void setAlone_clear(boolean alone_clear) {
        this.alone_clear = alone_clear;
    }

    public void setClear_number(int clear_number) {
        this.clear_number = clear_number;
    }
}
