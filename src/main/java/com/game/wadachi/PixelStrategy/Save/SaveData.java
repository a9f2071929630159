/*
 * Holds one player's persistent game state: a PlayerData, gold, music and sound volume, the
 * current stage, per-stage clear records, three boolean flags, a background index and a random ID.
 * The constructor fills in the ID and creates one ClearRecord per stage, so a new instance is
 * complete without further calls. The record lists are returned by reference, so callers edit the
 * stored records in place.
 */
package com.game.wadachi.PixelStrategy.Save;

import java.security.SecureRandom;
import java.util.ArrayList;

public class SaveData {

    private PlayerData playerData = new PlayerData();

    //ゴールド
    private int GOLD = 0;

    //音量
    private int volume_music = 10;
    private int volume_sound = 10;

    //現在のステージ
    private int currentStage = 0;
    //ステージ達成情報
    private ArrayList<ClearRecord> normalRecords = new ArrayList<>();
    private ArrayList<ClearRecord> specialRecords = new ArrayList<>();

    /**
     * All three flags start true on a new save and change only through their setters.
     */
    private boolean update2 = true;
    private boolean update3 = true;
    private boolean update4 = true;

    //背景
    private int bg = 0;

    //振分けID
    private int original;

    public SaveData(){
        //乱数生成id

        SecureRandom random1 = new SecureRandom();
        int i1 = random1.nextInt(99999);

        SecureRandom random2 = new SecureRandom();
        int i2 = random2.nextInt(6666);

        // nextInt's bound is exclusive, so i1 is 0 to 99998 and i2 is 0 to 6665, giving original
        // in 0 to 106663; nothing here makes the value distinct between saves.
        original = i1 + i2;

        //メインステージ
        //ステージ0～29番までデータを作成
        for (int i = 0; i < 30; i++){
            ClearRecord record = new ClearRecord();
            record.setStageNum(i);

            normalRecords.add(record);
        }

        //裏ステージは100～113番まで
        for (int i = 100; i < 114; i++){
            ClearRecord record = new ClearRecord();
            record.setStageNum(i);
            specialRecords.add(record);
        }
    }

    public void decreaseGold(int gold){
        GOLD -= gold;
        //GOLDがマイナスになってはいけない
        if (GOLD < 0){
            GOLD = 0;
        }
    }

    public ArrayList<ClearRecord> getNormalRecords() {
        return normalRecords;
    }

    public ArrayList<ClearRecord> getSpecialRecords() {
        return specialRecords;
    }

    public int getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(int currentStage) {
        this.currentStage = currentStage;
    }

    public int getVolume_music() {
        return volume_music;
    }

    public void setVolume_music(int volume_music) {
        this.volume_music = volume_music;
    }

    public int getVolume_sound() {
        return volume_sound;
    }

    public void setVolume_sound(int volume_sound) {
        this.volume_sound = volume_sound;
    }

    public int getGOLD() {
        return GOLD;
    }

    public void setGOLD(int GOLD) {
        this.GOLD = GOLD;
    }

    public PlayerData getPlayerData() {
        return playerData;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public boolean isUpdate2() {
        return update2;
    }

    public void setUpdate2(boolean update2) {
        this.update2 = update2;
    }



    public boolean isUpdate3() {
        return update3;
    }

    public void setUpdate3(boolean update3) {
        this.update3 = update3;
    }

    public boolean isUpdate4() {
        return update4;
    }

    public void setUpdate4(boolean update4) {
        this.update4 = update4;
    }

    public int getOriginal() {
        return original;
    }

    public void setOriginal(int original) {
        this.original = original;
    }
}
