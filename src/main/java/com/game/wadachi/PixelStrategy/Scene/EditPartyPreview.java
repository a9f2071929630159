/*
 * Builds one party's layout for the editing screen. The constructor takes, from the given sprites,
 * those whose tag matches each member ID of the party, and pairs each with that member's formation
 * entry. appear() moves them onto the matching mini-map tiles, marks sprite and tile data as
 * occupied, and fades in the "PARTY" label. The sprite list, mini-map and label belong to the
 * caller.
 */
package com.game.wadachi.PixelStrategy.Scene;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.InformationData.DataForEdit;
import com.game.wadachi.PixelStrategy.InformationData.MiniMapData;
import com.game.wadachi.PixelStrategy.Save.Party;

import java.util.ArrayList;
import java.util.Arrays;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class EditPartyPreview{
	/**
	 * Parallel to memberOrders: index k of both lists describes the same member.
	 */
	private ArrayList<AnimatedSprite> memberSprites;
	private ArrayList<Integer[]> memberOrders;
	private EditParty callBack;
	private Sprite[][] miniMap;
	private Party party;
	private int number;
	private Text text;

	public EditPartyPreview(ArrayList<AnimatedSprite> spList,Party party,Sprite[][] miniMap,EditParty callBack,int number
			,Text text){
		memberSprites=new ArrayList<AnimatedSprite>();
		memberOrders=new ArrayList<Integer[]>();
		this.party=party;
		this.miniMap=miniMap;
		this.callBack=callBack;
		this.number=number;
		this.text=text;
		ArrayList<Integer> memberList=party.getMemberList();
		ArrayList<Integer[]> orderList=party.getOrderList();
		// orderList is read at the member's index, so it must hold at least as many entries as
		// memberList.
		for(int i=0;i<memberList.size();i++){
			int member=memberList.get(i);
			check(spList, orderList, member,i);
		}
	}

	public void appear(){
		// The callback gets the member count before any sprite is moved.
		callBack.clear(memberSprites.size());
		put();
		text.setText("PARTY"+number);
		// Centres the label on (240, 30) whatever its width.
		text.setPosition(240-text.getWidth()/2, 30-text.getHeight()/2);
		text.registerEntityModifier(new FadeInModifier(0.5f));
	}

	private void put(){
		for(int i=0;i<memberSprites.size();i++){
			AnimatedSprite sp=memberSprites.get(i);
			Sprite rec=getPosition(memberOrders.get(i));
			// Both casts expect a DataForEdit on each sprite and a MiniMapData on each tile;
			// anything else throws ClassCastException.
			DataForEdit de=(DataForEdit)sp.getUserData();
			MiniMapData md=(MiniMapData)rec.getUserData();
			sp.setPosition(rec.getX()-22, rec.getY()-30);
			md.setOnPlayer(true);
			de.setInParty(true);
			de.setBlock(rec);
		}
	}

	/**
	 * Adds every sprite whose tag equals ID, each paired with the same formation entry; an ID with
	 * no sprite adds nothing.
	 */
	private void check(ArrayList<AnimatedSprite> spList,ArrayList<Integer[]> orderList,int ID,int i){
		for(AnimatedSprite sp:spList){
			if(sp.getTag() == ID){
				memberSprites.add(sp);
				memberOrders.add(orderList.get(i));
			}
		}
	}

	/**
	 * Eight formation arrays, compared by content, pick fixed cells; any other value, null
	 * included, falls through to miniMap[2][0].
	 */
	private Sprite getPosition(Integer[] position) {
		return (Arrays.equals(position, ConstantList.POSITION_1)) ? miniMap[0][2]
				: (Arrays.equals(position, ConstantList.POSITION_2)) ? miniMap[1][2]
						: (Arrays.equals(position, ConstantList.POSITION_3)) ? miniMap[2][2]
								: (Arrays.equals(position, ConstantList.POSITION_4)) ? miniMap[0][1]
										: (Arrays.equals(position, ConstantList.POSITION_5)) ? miniMap[1][1]
												: (Arrays.equals(position, ConstantList.POSITION_6)) ? miniMap[2][1]
														: (Arrays.equals(position, ConstantList.POSITION_7)) ? miniMap[0][0]
																: (Arrays.equals(position, ConstantList.POSITION_8)) ? miniMap[1][0]
																		: miniMap[2][0];
	}

	public String getPartyName(){
		return "PARTY"+number;
	}

	public Party getParty(){
		return party;
	}
}
