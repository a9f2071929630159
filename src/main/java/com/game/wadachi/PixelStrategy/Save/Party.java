/*
 * Keeps party members and their formation places as two parallel lists. addMember appends to both,
 * so entry i of each describes the same member, and clear empties both together.
 */
package com.game.wadachi.PixelStrategy.Save;

import java.util.ArrayList;

public class Party {
    //パーティメンバー
    private ArrayList<Integer> memberList;
    //メンバーの編成場所
    private ArrayList<Integer[]> orderList;

    public Party() {
        memberList = new ArrayList<>();
        orderList = new ArrayList<>();
    }

    public void addMember(int member, Integer[] order) {
        memberList.add(member);
        orderList.add(order);
    }

    public ArrayList<Integer> getMemberList() {
        return memberList;
    }

    public ArrayList<Integer[]> getOrderList() {
        return orderList;
    }

    public void clear() {
        memberList.clear();
        orderList.clear();
    }
}
