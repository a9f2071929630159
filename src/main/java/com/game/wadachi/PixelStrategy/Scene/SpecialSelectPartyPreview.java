/*
 * Represents one party on the shared selection panel. The constructor pairs each member ID with
 * the sprite of the same tag and that member's position entry. appear() places those sprites on
 * mini-map tiles and rewrites the shared title, and disAppear() hides them again. Because the
 * sprites are shared, a preview must be hidden before another is shown, as SpecialSelectParty does
 * when cycling.
 */
package com.game.wadachi.PixelStrategy.Scene;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Save.Party;

import java.util.ArrayList;
import java.util.Arrays;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

/**
 * パーティ1つ分を表すクラス
 * 作ったら登録する必要がある
 *
 */
public class SpecialSelectPartyPreview {

    //共用のプレイヤースプライト(テーブルの子要素)
    private ArrayList<AnimatedSprite> memberSprites = new ArrayList<AnimatedSprite>();
    //ミニマップの配列
    private Sprite[][] miniMap;
    //そのメンバーの場所を表す配列
    private ArrayList<Integer[]> memberOrders = new ArrayList<Integer[]>();
    private Party party;
    /**
     * One-based label shown in the title.
     */
    private int number;
    private Text text;

    /**
     * memberList and orderList are read as parallel lists: member i is placed using orderList
     * entry i.
     */
    public SpecialSelectPartyPreview(SpecialSelectParty specialSelectParty, Party party, int number){
        this.party = party;
        miniMap = specialSelectParty.getMiniMap();
        this.number = number;
        this.text = specialSelectParty.getText_title();
        //メンバーだけのリスト
        ArrayList<Integer> memberList = party.getMemberList();
        //位置情報のリスト
        ArrayList<Integer[]> orderList = party.getOrderList();
        //メンバーIDに対応するスプライトと位置を集める
        for(int i = 0 ; i < memberList.size(); i++){
            int member = memberList.get(i);
            check(specialSelectParty.getSpList(), orderList, member, i);
        }
    }

    public void appear(){
        put();
        // E.g. number 2 gives "PARTY2".
        text.setText("PARTY" + number);
        // Centers the text on (179, 36) in the bar: half the width and height are taken off those
        // centre values.
        text.setPosition(168F - text.getWidth() / 2F + 11F, 25F - text.getHeight() / 2F + 11F);
        text.registerEntityModifier(new FadeInModifier(0.5F));
    }

    public void disAppear(){
        // Hides only this party's sprites; the title text is left for the next appear() to
        // overwrite.
        for(int i = 0; i < memberSprites.size(); i++){
            memberSprites.get(i).setVisible(false);
        }
    }

    private void put(){
        for(int i = 0; i < memberSprites.size(); i++){
            //それぞれの画像
            AnimatedSprite sp = memberSprites.get(i);
            sp.setVisible(true);
            Sprite rec = getPosition(memberOrders.get(i));
            //補正もかかっている(x,y)
            sp.setPosition(rec.getX() - 22F, rec.getY() - 30F);
            sp.registerEntityModifier(new FadeInModifier(0.5F));
        }
    }

    //リストの中で正しいものがあるかどうかの確認
    private void check(ArrayList<AnimatedSprite> spList, ArrayList<Integer[]> orderList, int ID, int i){
        for(AnimatedSprite sp : spList){
            if(sp.getTag() == ID){
                memberSprites.add(sp);
                memberOrders.add(orderList.get(i));
            }
        }
    }


    //位置情報に対応するミニマップのマスを返す
    private Sprite getPosition(Integer[] position){
        return
                Arrays.equals(position, ConstantList.POSITION_1) ? miniMap[0][2] :
                        Arrays.equals(position, ConstantList.POSITION_2) ? miniMap[1][2] :
                                Arrays.equals(position, ConstantList.POSITION_3) ? miniMap[2][2] :
                                        Arrays.equals(position, ConstantList.POSITION_4) ? miniMap[0][1] :
                                                Arrays.equals(position, ConstantList.POSITION_5) ? miniMap[1][1] :
                                                        Arrays.equals(position, ConstantList.POSITION_6) ? miniMap[2][1] :
                                                        Arrays.equals(position, ConstantList.POSITION_7) ? miniMap[0][0] :
                                                                Arrays.equals(position, ConstantList.POSITION_8) ? miniMap[1][0] : miniMap[2][0];
    }

    /**
     * Read by the start button to choose the party for the stage.
     */
    public Party getParty(){
        return party;
    }
}
