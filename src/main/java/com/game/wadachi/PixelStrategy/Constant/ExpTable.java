/*
 * Maps a level from 1 to 60 to an experience amount through a static lookup built once when the
 * class loads. The static block fills a HashMap, wraps it read-only and stores it in EXP_MAP.
 * getNeededExp only reads that map and keeps no other state.
 */
package com.game.wadachi.PixelStrategy.Constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExpTable {


    /**
     * Keyed by level, this map holds exactly 60 entries, for levels 1 through 60.
     */
    private static final Map<Integer, Integer> EXP_MAP;
    static {
        Map<Integer, Integer> myMap = new HashMap<>();

        myMap.put(1,1);
        myMap.put(2,3);
        myMap.put(3,5);
        myMap.put(4,8);
        myMap.put(5,11);
        myMap.put(6,14);
        myMap.put(7,17);
        myMap.put(8,20);
        myMap.put(9,25);
        myMap.put(10,32);
        myMap.put(11,38);
        myMap.put(12,44);
        myMap.put(13,52);
        myMap.put(14,60);
        myMap.put(15,76);
        myMap.put(16,86);
        myMap.put(17,97);
        myMap.put(18,109);
        myMap.put(19,122);

        myMap.put(20,148);
        myMap.put(21,165);
        myMap.put(22,184);
        myMap.put(23,205);
        myMap.put(24,228);
        myMap.put(25,277);
        myMap.put(26,310);
        myMap.put(27,347);
        myMap.put(28,388);
        myMap.put(29,434);

        myMap.put(30,555);
        myMap.put(31,666);
        myMap.put(32,799);
        myMap.put(33,958);
        myMap.put(34,1149);
        myMap.put(35,1424);
        myMap.put(36,1637);
        myMap.put(37,1882);
        myMap.put(38,2164);
        myMap.put(39,2488);

        myMap.put(40,2985);
        myMap.put(41,3283);
        myMap.put(42,3611);
        myMap.put(43,3972);
        myMap.put(44,4369);
        myMap.put(45,5242);
        myMap.put(46,5766);
        myMap.put(47,6342);
        myMap.put(48,6976);
        myMap.put(49,7673);

        myMap.put(50,9207);
        myMap.put(51,10127);
        myMap.put(52,11139);
        myMap.put(53,12252);
        myMap.put(54,13477);
        myMap.put(55,16172);
        myMap.put(56,17789);
        myMap.put(57,19567);
        myMap.put(58,21523);
        myMap.put(59,23675);

        // Level 60 stores 99999999, which is over 4000 times the 23675 stored for level 59.
        myMap.put(60,99999999);

        // Because the map is wrapped with unmodifiableMap, any later put on EXP_MAP throws
        // UnsupportedOperationException.
        EXP_MAP = Collections.unmodifiableMap(myMap);

    }

    /**
     * For example, getNeededExp(10) returns 32. For a level outside 1 to 60, get returns null, and
     * unboxing that null to int throws NullPointerException.
     */
    public static int getNeededExp(int nowLevel){
        return EXP_MAP.get(nowLevel);
    }

}
