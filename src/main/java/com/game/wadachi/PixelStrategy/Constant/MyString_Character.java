/*
 * Returns a display name for a character index in one of two languages. Two static blocks each
 * fill a HashMap keyed by the private index constants and wrap it read-only. On every call,
 * getString picks the Japanese or English map according to S.isJpn(). The public getters expose
 * the private indices so callers can build valid keys.
 */
package com.game.wadachi.PixelStrategy.Constant;

import com.game.wadachi.PixelStrategy.S;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MyString_Character {

    /**
     * These indices follow a different order from PlayerList: KNIGHT is 4 here but 2 there, and
     * PRIEST is 2 here but 6 there, so passing a PlayerList value to getString selects a different
     * entry.
     */
    private static final int SOLDIER = 0,MAGICIAN = 1,PRIEST = 2,RANGER = 3,KNIGHT = 4,NINJA = 5,DANCER = 6,MAGICAL_SOLDIER = 7,MINSTREL = 8,LANCER = 9,BANDIT = 10,SHAMAN = 11,ASSASSIN = 12;
    private static final int GUNNER = 13,ANGEL = 14;

    /**
     * Both maps hold the same fifteen keys, 0 through 14, so every index has a name in each
     * language.
     */
    private static final Map<Integer,String> ENGLISH;
    static {
        Map<Integer, String> myMap = new HashMap<>();

        myMap.put(SOLDIER,"Ted");
        myMap.put(MAGICIAN,"Elliott");
        myMap.put(PRIEST,"Priscila");
        myMap.put(RANGER,"Anna");
        myMap.put(KNIGHT,"Langley");
        myMap.put(NINJA,"Byron");
        myMap.put(DANCER,"Kathy");
        myMap.put(MAGICAL_SOLDIER,"Marie");
        myMap.put(MINSTREL,"Francis");
        myMap.put(LANCER,"Kate");
        myMap.put(BANDIT,"Claudia");
        myMap.put(SHAMAN,"Daniel");
        myMap.put(ASSASSIN,"Kezia");
        myMap.put(GUNNER,"Charles");
        myMap.put(ANGEL,"Sallie");

        ENGLISH = Collections.unmodifiableMap(myMap);
    }
    private static final Map<Integer,String> JAPANESE;
    static {
        Map<Integer, String> myMap = new HashMap<>();

        myMap.put(SOLDIER,"テッド");
        myMap.put(MAGICIAN,"エリオット");
        myMap.put(PRIEST,"プリシラ");
        myMap.put(RANGER,"アンナ");
        myMap.put(KNIGHT,"ラングレー");
        myMap.put(NINJA,"バイロン");
        myMap.put(DANCER,"キャシー");
        myMap.put(MAGICAL_SOLDIER,"マリー");
        myMap.put(MINSTREL,"フランシス");
        myMap.put(LANCER,"ケイト");
        myMap.put(BANDIT,"クラウディア");
        myMap.put(SHAMAN,"ダニエル");
        myMap.put(ASSASSIN,"キザイア");
        myMap.put(GUNNER,"チャールズ");
        myMap.put(ANGEL,"サリー");

        JAPANESE = Collections.unmodifiableMap(myMap);
    }

    /**
     * The language is chosen on each call, so a change in what S.isJpn() returns takes effect on
     * the next lookup. A key outside 0 to 14 gives null from either map.
     */
    public static String getString(int key){
        if(S.isJpn()) return JAPANESE.get(key);
        return ENGLISH.get(key);
    }

    /**
     * These getters return the private index constants that getString expects as keys; for
     * example, getKNIGHT() gives 4.
     */
    public static int getSOLDIER(){return SOLDIER;}
    public static int getMAGICIAN(){return MAGICIAN;}
    public static int getPRIEST(){return PRIEST;}
    public static int getRANGER(){return RANGER;}
    public static int getKNIGHT(){return KNIGHT;}
    public static int getNINJA(){return NINJA;}
    public static int getDANCER(){return DANCER;}
    public static int getMagicalSoldier(){return MAGICAL_SOLDIER;}
    public static int getMINSTREL(){return MINSTREL;}
    public static int getLANCER(){return LANCER;}
    public static int getBANDIT(){return BANDIT;}
    public static int getSHAMAN(){return SHAMAN;}
    public static int getASSASSIN(){return ASSASSIN;}
    public static int getGUNNER(){return GUNNER;}
    public static int getANGEL(){return ANGEL;}

}
