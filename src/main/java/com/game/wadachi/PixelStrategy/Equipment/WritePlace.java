/*
 * Builds a fixed table of 110 EquipmentCheck objects, one for each index from 0 to 109, and gives
 * each one a place number taken from a hard-coded switch. Each object's place is set once, so its
 * position in the returned list is the only link between an index and its place. Indexes with no
 * case keep -1, so callers reading the list must expect that value as well as real place numbers.
 */
package com.game.wadachi.PixelStrategy.Equipment;

import com.game.wadachi.PixelStrategy.Save.EquipmentCheck;

import java.util.ArrayList;

public class WritePlace {
    /**
     * Each call creates a new list and 110 new objects, so changes a caller makes to the result do
     * not carry over to later calls.
     */
    public ArrayList<EquipmentCheck> gain()
    {
        ArrayList<EquipmentCheck> all=new ArrayList<EquipmentCheck>();
        // The bound of 110 fixes the list size, so every index from 0 to 109 gets exactly one
        // entry and list.get(i) matches case i.
        for(int i=0;i<110;i++)
        {
            EquipmentCheck e=new EquipmentCheck();
            // Starting from -1 means indexes 0, 2, 10, 19, 27, 32, 38, 42, 51, 57 and 61, which
            // have no case, stay at -1. For example, i = 2 skips the whole switch and is stored
            // with place -1.
            int num=-1;
            // Place values repeat across indexes, such as 20 for i = 15, 26, 47, 66, 79 and 101,
            // so a place number does not identify a single index.
            switch (i)
            {
                case 1: num=3; break;
                case 3: num=13; break;
                case 4: num=15; break;
                case 5: num=28; break;
                case 6: num=23; break;
                case 7: num=25; break;
                case 8: num=6; break;
                case 9: num=19; break;
                case 11: num=4; break;
                case 12: num=10; break;
                case 13: num=14; break;
                case 14: num=17; break;
                case 15: num=20; break;
                case 16: num=24; break;
                case 17: num=29; break;
                case 18: num=27; break;
                case 20: num=1; break;
                case 21: num=7; break;
                case 22: num=8; break;
                case 23: num=12; break;
                case 24: num=16; break;
                case 25: num=18; break;
                case 26: num=20; break;
                case 28: num=22; break;
                case 29: num=26; break;
                case 30: num=28; break;
                case 31: num=29; break;
                case 33: num=3; break;
                case 34: num=6; break;
                case 35: num=19; break;
                case 36: num=13; break;
                case 37: num=15; break;
                case 39: num=23; break;
                case 40: num=25; break;
                case 41: num=28; break;
                case 43: num=4; break;
                case 44: num=10; break;
                case 45: num=14; break;
                case 46: num=17; break;
                case 47: num=20; break;
                case 48: num=24; break;
                case 49: num=27; break;
                case 50: num=29; break;
                case 52: num=3; break;
                case 53: num=6; break;
                case 54: num=13; break;
                case 55: num=15; break;
                case 56: num=19; break;
                case 58: num=23; break;
                case 59: num=25; break;
                case 60: num=28; break;
                case 62: num=14; break;
                case 63: num=10; break;
                case 64: num=4; break;
                case 65: num=17; break;
                case 66: num=20; break;
                case 67: num=24; break;
                case 68: num=27; break;
                case 69: num=29; break;
                case 70: num=7; break;
                case 71: num=9; break;
                case 72: num=10; break;
                case 73: num=11; break;
                case 74: num=13; break;
                case 75: num=15; break;
                case 76: num=17; break;
                case 77: num=18; break;
                case 78: num=19; break;
                case 79: num=20; break;
                case 80: num=21; break;
                case 81: num=25; break;
                case 82: num=2; break;
                case 83: num=1; break;
                case 84: num=5; break;
                case 85: num=30; break;
                case 86: num=30; break;
                case 87: num=26; break;
                case 88: num=26; break;
                case 89: num=26; break;
                case 90: num=1; break;
                case 91: num=2; break;
                case 92: num=5; break;
                case 93: num=7; break;
                case 94: num=9; break;
                case 95: num=10; break;
                case 96: num=11; break;
                case 97: num=13; break;
                case 98: num=15; break;
                case 99: num=17; break;
                case 100: num=19; break;
                case 101: num=20; break;
                case 102: num=22; break;
                case 103: num=23; break;
                case 104: num=24; break;
                case 105: num=25; break;
                case 106: num=26; break;
                case 107: num=27; break;
                case 108: num=28; break;
                case 109: num=29;
            }
            // setPlace runs after the switch, so the -1 default also reaches EquipmentCheck for
            // unmatched indexes.
            e.setPlace(num);
            // Entries are added in loop order, so list position i holds the object built for case
            // i.
            all.add(e);
        }
        // The result always holds 110 entries and is never empty.
        return all;
    }
}
